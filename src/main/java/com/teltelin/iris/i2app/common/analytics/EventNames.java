/*
 * Holds the string keys for analytics events as constants on one interface, so every field is
 * implicitly public, static and final and is reached by name wherever the interface is referenced.
 * Many keys are built by joining a shared prefix or suffix constant with a literal. Because both
 * operands are compile-time constants, the results are constants too and can serve as switch case
 * labels. The keys form dot-separated hierarchies such as sign-up, left rail menu, dashboard
 * settings, alarms and history filters, so a stem like "alarms.devices" groups its child keys.
 */
package com.teltelin.iris.i2app.common.analytics;

public interface EventNames {

    String CHRISTMAS_2015 = "event.christmas.2015";
    String CHRISTMAS_2015_COMPLETE = "event.christmas.2015.configured";

    // Iris presence events
    String FOREGROUNDED = "app.foregrounded";
    String BACKGROUNDED = "app.backgrounded";

    // Events funnel
    String SIGNUP_PREFIX = "signup.";
    String SIGNUP_STARTED = SIGNUP_PREFIX + "started";
    String FORGOT_PASSWORD = "password.forgot";
    String SKIP_CC_ACCOUNT_CREATION = "accountcreation.billing.skipcreditcard";
    String SIGNUP_COMPLETED = SIGNUP_PREFIX + "completed";
    String SIGNUP_ABANDONED = SIGNUP_PREFIX + "abandoned";
    String LOGIN = "logon";
    String REMOVE_ACCOUNT = "account.remove";

    // Iris pairing events
    String PAIRING_COMPLETE = "pairing.complete";

    // Contextual Events
    String LEFT_RAIL_MENU_PREFIX = "leftrailmenu.";
    String LEFT_RAIL_MENU = "leftmenu";
    String LEFT_RAIL_MENU_DASH = LEFT_RAIL_MENU_PREFIX + "dashboard";
    String LEFT_RAIL_MENU_DEVICE = LEFT_RAIL_MENU_PREFIX + "device";
    String LEFT_RAIL_MENU_SCENE = LEFT_RAIL_MENU_PREFIX + "scene";
    String LEFT_RAIL_MENU_RULE = LEFT_RAIL_MENU_PREFIX + "rule";
    String LEFT_RAIL_MENU_SHOP = LEFT_RAIL_MENU_PREFIX + "shop";
    String LEFT_RAIL_MENU_SUPPORT = LEFT_RAIL_MENU_PREFIX + "support";
    String LEFT_RAIL_MENU_SETTING = LEFT_RAIL_MENU_PREFIX + "settings";
    String LEFT_RAIL_MENU_LOGOUT = LEFT_RAIL_MENU_PREFIX + "logout";
    /**
     * PLUS_DASHBOARD builds on this to give "dashboard.add", which has no ".click" ending, unlike
     * the keys built from ADD_SUFFIX.
     */
    String DASHBOARD = "dashboard";
    String PLUS_DASHBOARD = DASHBOARD + ".add";
    /**
     * Appended to an entity name, so ADD_DEVICE becomes "device.add.click" and ADD_PLACE becomes
     * "place.add.click".
     */
    String ADD_SUFFIX = ".add.click";
    String ADD_DEVICE = "device" + ADD_SUFFIX;
    String ADD_SCENE = "scene" + ADD_SUFFIX;
    String ADD_RULE = "rule" + ADD_SUFFIX;
    String RULE_CATEGORY = "rulecategory.click";
    String RULE_TEMPLATE = "ruletemplate.click";
    String ADD_BEHAVIOR = "behavior" + ADD_SUFFIX;
    String ADD_PERSON = "person" + ADD_SUFFIX;
    String ADD_PLACE = "place" + ADD_SUFFIX;
    String SCENE_ADDED = "scene.added";
    String RULE_ADDED = "rule.added";
    String RULE_SCHEDULE_EVENT = "rule.schedule.event.added";
    String LNS_SCHEDULE_EVENT = "lightsswitches.schedule.event.added";

    String RGB_TUNED = "device.rgb.tuned";

    /**
     * Two levels of nesting: the favorites stem is itself built from this one, so
     * DASHBOARD_SETTINGS_EDIT_REORDER resolves to "dashboard.settings.favorites.edit.reorder".
     */
    String DASHBOARD_SETTINGS = "dashboard.settings";
    String DASHBOARD_SETTINGS_BACKGROUND = DASHBOARD_SETTINGS + ".background";
    String DASHBOARD_SETTINGS_BACKGROUND_CHANGED = DASHBOARD_SETTINGS + ".background.changed";
    String DASHBOARD_SETTINGS_BACKGROUND_CAMERA = DASHBOARD_SETTINGS + ".background.camera";
    String DASHBOARD_SETTINGS_BACKGROUND_GALLERY = DASHBOARD_SETTINGS + ".background.gallery";
    String DASHBOARD_SETTINGS_FAVORITES = DASHBOARD_SETTINGS + ".favorites";
    String DASHBOARD_SETTINGS_EDIT_START = DASHBOARD_SETTINGS_FAVORITES + ".edit.start";
    String DASHBOARD_SETTINGS_EDIT_END = DASHBOARD_SETTINGS_FAVORITES + ".edit.end";
    String DASHBOARD_SETTINGS_EDIT_REORDER = DASHBOARD_SETTINGS_FAVORITES + ".edit.reorder";
    String DASHBOARD_SETTINGS_EDIT_REMOVE = DASHBOARD_SETTINGS_FAVORITES + ".edit.remove";
    /**
     * These favorites keys are literals under "dashboard.favorites", not under the settings stem
     * above.
     */
    String FAVORITES_CLICK = "dashboard.favorites.click";
    String FAVORITES_SCENE = "dashboard.favorites.scene";
    String FAVORITES_DEVICE = "dashboard.favorites.device";

    /**
     * Stems for the alarm groups below. For example, ALARMS_CO_DEVICE is "alarms.devices.co" and
     * ALARMS_GLOBAL_SOUNDS_SMOKECO_OFF is "alarms.global.sounds.smokeco.off".
     */
    String ALARMS_NOTIFICATION_LIST = "alarms.notification";
    String ALARMS_GLOBAL_SOUNDS = "alarms.global.sounds";
    String ALARMS_STATUS_SECURITY = "alarms.status.security";
    String ALARMS_DEVICES = "alarms.devices";

    String ALARMS_SECURITY_DEVICE = ALARMS_DEVICES + ".security";
    String ALARMS_WATER_DEVICE = ALARMS_DEVICES + ".water";
    String ALARMS_SMOKE_DEVICE = ALARMS_DEVICES + ".smoke";
    String ALARMS_CO_DEVICE = ALARMS_DEVICES + ".co";

    /**
     * Each alarm type gets an on/off pair under the global sounds stem.
     */
    String ALARMS_GLOBAL_SOUNDS_WATER_ON = ALARMS_GLOBAL_SOUNDS + ".water.on";
    String ALARMS_GLOBAL_SOUNDS_WATER_OFF = ALARMS_GLOBAL_SOUNDS + ".water.off";
    String ALARMS_GLOBAL_SOUNDS_SMOKECO_ON = ALARMS_GLOBAL_SOUNDS + ".smokeco.on";
    String ALARMS_GLOBAL_SOUNDS_SMOKECO_OFF = ALARMS_GLOBAL_SOUNDS + ".smokeco.off";
    String ALARMS_GLOBAL_SOUNDS_SECURITY_ON = ALARMS_GLOBAL_SOUNDS + ".security.on";
    String ALARMS_GLOBAL_SOUNDS_SECURITY_OFF = ALARMS_GLOBAL_SOUNDS + ".security.off";

    /**
     * Security status keys are the status stem plus a state, e.g.
     * "alarms.status.security.partial".
     */
    String ALARMS_STATUS_SECURITY_OFF = ALARMS_STATUS_SECURITY + ".off";
    String ALARMS_STATUS_SECURITY_ON = ALARMS_STATUS_SECURITY + ".on";
    String ALARMS_STATUS_SECURITY_PARTIAL = ALARMS_STATUS_SECURITY + ".partial";
    String ALARMS_STATUS_SECURITY_CANCELED = ALARMS_STATUS_SECURITY + ".canceled";

    String ALARMS_NOTIFICATION_LIST_ADDED = ALARMS_NOTIFICATION_LIST + ".added";
    String ALARMS_NOTIFICATION_LIST_REMOVED = ALARMS_NOTIFICATION_LIST + ".removed";

    String ALARMS_ACTIVITY_INCIDENT = "alarms.activity.incident";
    String ALARMS_ACTIVITY_FILTER = "alarms.activity.filter";
    String ALARMS_ACTIVITY_VIEWED = "alarms.activity.view";
    /**
     * Filter keys hang off ALARMS_ACTIVITY_FILTER, so ALARMS_ACTIVITY_FILTER_WATER is
     * "alarms.activity.filter.water". The incident and view keys are separate literals.
     */
    String ALARMS_ACTIVITY_FILTER_WATER = ALARMS_ACTIVITY_FILTER + ".water";
    String ALARMS_ACTIVITY_FILTER_SMOKECO = ALARMS_ACTIVITY_FILTER + ".smokeco";
    String ALARMS_ACTIVITY_FILTER_SECURITYPANIC = ALARMS_ACTIVITY_FILTER + ".securitypanic";

    String ALARMS_MORE_GRACE = "alarms.more.grace";
    /**
     * Four keys cross the arm state (on, partial) with the grace direction (entrance, exit), e.g.
     * "alarms.more.grace.partial.exit".
     */
    String ALARMS_MORE_GRACE_ON_ENTRANCE = ALARMS_MORE_GRACE + ".on.entrance";
    String ALARMS_MORE_GRACE_ON_EXIT = ALARMS_MORE_GRACE + ".on.exit";
    String ALARMS_MORE_GRACE_PARTIAL_ENTRANCE = ALARMS_MORE_GRACE + ".partial.entrance";
    String ALARMS_MORE_GRACE_PARTIAL_EXIT = ALARMS_MORE_GRACE + ".partial.exit";

    /**
     * These keys and the water keys below write out the "alarms.more." stem as literals instead of
     * using a constant.
     */
    String ALARMS_REQUIREMENTS_VIEWED = "alarms.more.requirements.viewed";
    String ALARMS_REQUIREMENTS_ON = "alarms.more.requirements.on";
    String ALARMS_REQUIREMENTS_PARTIAL = "alarms.more.requirements.partial";

    String ALARMS_WATER_ON = "alarms.more.water.on";
    String ALARMS_WATER_OFF = "alarms.more.water.off";

    String ALARMS_TRACKER_LAUNCHED = "alarms.tracker.launched";
    String ALARMS_TRACKER_CONFIRMED = "alarms.tracker.confirmed";
    String ALARMS_TRACKER_CANCELED = "alarms.tracker.canceled";
    String ALARMS_TRACKER_AUTODISMISSED = "alarms.tracker.auto.dismissed";

    /**
     * No key in this interface uses this fragment; code that uses it appends it to a name.
     */
    String ALARM_SUFFIX = ".alarm";

    String CAMERA_STREAM_CLOSED = "device.camera.stream.closed";

    String CARE_GRAPH_SWIPE = "care.graph.swiped";

    String CLIMATE_TEMP_TAB = "climate.temp.tab";
    String CLIMATE_MODE = "climate.mode.changed";
    String CLIMATE_SCHEDULE_EVENT = "climate.schedule.event.added";

    /**
     * Every service key follows the literal pattern "dashboard.<service>.click".
     */
    String SERVICE_CLIMATE = "dashboard.climate.click";
    String SERVICE_ENERGY = "dashboard.energy.click";
    String SERVICE_CARE = "dashboard.care.click";
    String SERVICE_CAMERA = "dashboard.cameras.click";
    String SERVICE_HOME_FAMILY = "dashboard.homefamily.click";
    String SERVICE_LIGHT_SWITCH = "dashboard.lightswitches.click";
    String SERVICE_SECURITY = "dashboard.security.click";
    String SERVICE_SAFETY = "dashboard.safety.click";
    String SERVICE_WATER = "dashboard.water.click";
    String SERVICE_HISTORY = "dashboard.history.click";
    String SERVICE_DOOR_LOCK = "dashboard.doorslocks.click";
    String SERVICE_WINDOW_BLIND = "dashboard.windowsblinds.click";
    String SERVICE_LAWN_GARDEN = "dashboard.lawngarden.click";

    String HISTORY_FILTER = "history.filter";
    String HISTORY_FILTER_DAY = HISTORY_FILTER + ".day";
    /**
     * Day filters name their offset: today, yesterday, then N days ago for N from 2 to 14. For
     * example, HISTORY_FILTER_DAY_5 is "history.filter.day.5daysago".
     */
    String HISTORY_FILTER_DAY_TODAY = HISTORY_FILTER_DAY + ".today";
    String HISTORY_FILTER_DAY_YESTERDAY = HISTORY_FILTER_DAY + ".yesterday";
    String HISTORY_FILTER_DAY_2 = HISTORY_FILTER_DAY + ".2daysago";
    String HISTORY_FILTER_DAY_3 = HISTORY_FILTER_DAY + ".3daysago";
    String HISTORY_FILTER_DAY_4 = HISTORY_FILTER_DAY + ".4daysago";
    String HISTORY_FILTER_DAY_5 = HISTORY_FILTER_DAY + ".5daysago";
    String HISTORY_FILTER_DAY_6 = HISTORY_FILTER_DAY + ".6daysago";
    String HISTORY_FILTER_DAY_7 = HISTORY_FILTER_DAY + ".7daysago";
    String HISTORY_FILTER_DAY_8 = HISTORY_FILTER_DAY + ".8daysago";
    String HISTORY_FILTER_DAY_9 = HISTORY_FILTER_DAY + ".9daysago";
    String HISTORY_FILTER_DAY_10 = HISTORY_FILTER_DAY + ".10daysago";
    String HISTORY_FILTER_DAY_11 = HISTORY_FILTER_DAY + ".11daysago";
    String HISTORY_FILTER_DAY_12 = HISTORY_FILTER_DAY + ".12daysago";
    String HISTORY_FILTER_DAY_13 = HISTORY_FILTER_DAY + ".13daysago";
    String HISTORY_FILTER_DAY_14 = HISTORY_FILTER_DAY + ".14daysago";

    /**
     * Device filter keys resolve to "history.filter.device.added" and
     * "history.filter.device.removed".
     */
    String HISTORY_FILTER_DEVICE = HISTORY_FILTER + ".device";
    String HISTORY_FILTER_DEVICE_ADDED = HISTORY_FILTER_DEVICE + ".added";
    String HISTORY_FILTER_DEVICE_REMOVED = HISTORY_FILTER_DEVICE + ".removed";

    /**
     * Like ALARM_SUFFIX, no other constant here uses this fragment.
     */
    String EVENT_PREFIX = "event.";

    /**
     * Banner keys are full literals that share the "iris.client.devices." stem, followed by a
     * provider segment and a revoked or removed state.
     */
    String BANNER_LUTRON_DEVICE_REVOKED = "iris.client.devices.lutron.revoked";
    String BANNER_LUTRON_DEVICE_REMOVED = "iris.client.devices.lutron.removed";
    String BANNER_NEST_DEVICE_REVOKED = "iris.client.devices.nest.revoked";
    String BANNER_NEST_DEVICE_REMOVED = "iris.client.devices.nest.removed";
    String BANNER_HONEYWELL_DEVICE_REMOVED = "iris.client.devices.honeywell.removed";

    String ALARMS_PROMON_BANNER = "alarmcard.banner";
}
