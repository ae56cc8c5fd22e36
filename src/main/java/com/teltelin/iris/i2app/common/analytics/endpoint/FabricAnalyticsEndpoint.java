/*
 * Logs each analytics tag as a Crashlytics Answers custom event named after the tag. Number-valued
 * attributes are attached as numbers. Every other attribute takes its string form from
 * renderAttributeValues, which is inherited from AnalyticsEndpoint.
 */
package com.teltelin.iris.i2app.common.analytics.endpoint;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.valrotra.android.analytics.endpoint.AnalyticsEndpoint;

import java.util.Map;

public class FabricAnalyticsEndpoint extends AnalyticsEndpoint {
	
	@Override
	public void commitTag(String name, Map<String,Object> attributes) {
		Answers.getInstance().logCustom(convertIrisTagToFabricEvent(name, attributes));
	}
	
	private CustomEvent convertIrisTagToFabricEvent(String name, Map<String, Object> attributes) {
		
		CustomEvent event = new CustomEvent(name);

        Map<String, String> renderedAttributes = renderAttributeValues(attributes);

        for (String thisAttribute : attributes.keySet())
        {
            Object value = attributes.get(thisAttribute);
            // Numbers keep their numeric type on the event. Any other value, such as a Boolean,
            // uses the rendered string looked up under the same key.
            if (value instanceof Number) {
                event.putCustomAttribute(thisAttribute, (Number) value);
            }
            else {
                event.putCustomAttribute(thisAttribute, renderedAttributes.get(thisAttribute));
            }
        }

		return event;
	}
}
