/*
 * The builder takes no settings, so every build returns a new instance with nothing set.
 */
package com.darsh.livefoottv;

/**
 * The look of an FB_TemplateView; the default style is the only one the screens use.
 */
public class TemplateStyle {

    public static class Builder {
        public TemplateStyle build() {
            return new TemplateStyle();
        }
    }
}
