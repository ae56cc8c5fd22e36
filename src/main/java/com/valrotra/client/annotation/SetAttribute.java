/*
 * Runtime annotation that Capabilities checks after GetAttribute; the named value is stored
 * locally and sent with base:SetAttributes.
 */
package com.valrotra.client.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a capability method that writes the named attribute.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SetAttribute {
   String value();
}
