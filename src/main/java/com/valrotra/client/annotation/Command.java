/*
 * Runtime annotation that Capabilities reads to turn a proxy call into a platform command.
 */
package com.valrotra.client.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that sends the named command, with its arguments as the named parameters, in
 * order.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Command {
   String value();

   /**
    * The names pair with the method's arguments by position.
    */
   String[] parameters();
}
