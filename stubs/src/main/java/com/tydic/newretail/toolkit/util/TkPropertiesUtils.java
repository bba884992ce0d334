// Stand-in for the outside toolkit's property access (no registry serves it): reads the
// program's settings.
package com.tydic.newretail.toolkit.util;

import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;

public class TkPropertiesUtils implements EnvironmentAware {
    private static Environment environment;

    public static String getProperty(String key) {
        return environment == null ? null : environment.getProperty(key);
    }

    @Override
    public void setEnvironment(Environment env) {
        environment = env;
    }
}
