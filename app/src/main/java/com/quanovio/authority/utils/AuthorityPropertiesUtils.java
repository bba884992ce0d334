/*
 * Gives static access to settings read from application.yml on the classpath. A
 * YamlPropertiesFactoryBean bean loads the file into Properties, which Spring injects through
 * setProps into a static field. When the root context finishes refreshing, init copies every entry
 * into a static TreeMap. The getters read from that map, re-running init on a missing key, and the
 * typed variants parse the trimmed string and return null or a caller default when it is blank.
 */
package com.quanovio.authority.utils;

import java.util.Properties;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.YamlPropertiesFactoryBean;
import org.springframework.context.annotation.Bean;
import org.springframework.core.io.ClassPathResource;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Service;

@Service
public class AuthorityPropertiesUtils implements ApplicationListener<ContextRefreshedEvent> {

    /**
     * Raw map shared by all static getters, holding property names to their loaded values.
     */
    private static TreeMap treeMap = new TreeMap();
    /**
     * Null until Spring calls setProps, and init needs it set beforehand.
     */
    private static Properties propertiesFileLoader;

    @Override
    public void onApplicationEvent(ContextRefreshedEvent contextRefreshedEvent) {
        // only load once, for the root context
        if (contextRefreshedEvent.getApplicationContext().getParent() == null) {
            // A child context has a parent, so this skips it and the copy runs once per root
            // refresh.
            init();
        }
    }

    public static void init() {
            // Existing keys are overwritten and none are removed.
            propertiesFileLoader.entrySet().stream().forEach(e -> treeMap.put(e.getKey(),e.getValue()));
    }

    public static String getProperty(String key) {
        // A key absent from the file triggers a full re-copy on every lookup.
        if(!treeMap.containsKey(key)) {
            init();
        }
        // The stored value is converted to a String and trimmed, so " 30 " becomes "30".
        return null == treeMap.get(key)? null : String.valueOf(treeMap.get(key)).trim();
    }

    public static String getProperty(String key, String defaultValue) {
        if(!treeMap.containsKey(key)) {
            init();
        }
        String value = getProperty(key);
        // Whitespace-only values count as blank and yield the default.
        return StringUtils.isBlank(value)?defaultValue : value;
    }

    public static Long getLongProperty(String key) {
        String value = getProperty(key);
        // A non-numeric value such as "abc" makes Long.parseLong throw NumberFormatException, and
        // the default overload does not catch it.
        return StringUtils.isBlank(value)?null : Long.parseLong(value);
    }

    public static Long getLongProperty(String key, Long defaultValue) {
        Long value = getLongProperty(key);
        return null == value?defaultValue : value;
    }

    public static Integer getIntProperty(String key) {
        String value = getProperty(key);
        return StringUtils.isBlank(value)?null : Integer.parseInt(value);
    }

    public static Integer getIntProperty(String key, Integer defaultValue) {
        Integer value = getIntProperty(key);
        return null == value?defaultValue : value;
    }

    public static Boolean getBooleanProperty(String key) {
        String value = getProperty(key);
        // Boolean.parseBoolean gives true only for "true" in any case, so "yes" yields false, not
        // null.
        return StringUtils.isBlank(value)?null : Boolean.parseBoolean(value);
    }

    public static Boolean getBooleanProperty(String key, Boolean defaultValue) {
        Boolean value = getBooleanProperty(key);
        return null == value?defaultValue : value;
    }

    /** The settings file that the properties are read from (api.domain ...). */
    @Bean
    public static YamlPropertiesFactoryBean propertiesFileLoader() {
        YamlPropertiesFactoryBean loader = new YamlPropertiesFactoryBean();
        // Nested YAML keys are flattened into dotted property names.
        loader.setResources(new ClassPathResource("application.yml"));
        return loader;
    }

    @Autowired
    public void setProps(Properties propertiesFileLoader) {
        // An instance method writes the static field, which lets the static getters reach
        // Spring-loaded values.
        AuthorityPropertiesUtils.propertiesFileLoader = propertiesFileLoader;
    }
}
