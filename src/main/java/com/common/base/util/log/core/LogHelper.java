/*
 * Hands each caller a new TagLogger holding the given tag; nothing is cached, so two calls give
 * two objects.
 */
package com.common.base.util.log.core;

/**
 * Hands out loggers by tag.
 */
public final class LogHelper {

    public static TagLogger tag(String tag) {
        return new TagLogger(tag);
    }

    public static final class TagLogger {
        public final String tag;

        TagLogger(String tag) {
            this.tag = tag;
        }
    }
}
