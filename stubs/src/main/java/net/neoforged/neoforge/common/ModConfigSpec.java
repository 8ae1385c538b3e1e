// Stand-in for NeoForge's config spec: values start at their defaults.
package net.neoforged.neoforge.common;

import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ModConfigSpec {
    public static class Builder {
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        public Builder comment(String comment) { return this; }
        /**
         * The path, bounds and comments are ignored here; NeoForge checks values against min and
         * max.
         */
        public ConfigValue<Integer> defineInRange(String path, int defaultValue, int min, int max) { return new ConfigValue<>(defaultValue); }
        public ConfigValue<Boolean> define(String path, boolean defaultValue) { return new ConfigValue<>(defaultValue); }
        public ModConfigSpec build() { return new ModConfigSpec(); }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Supplier<T> newElement, Predicate<Object> validator) {
            return new ConfigValue<>(defaultValue);
        }
    }

    public static class ConfigValue<T> {
        private T value;

        ConfigValue(T defaultValue) { value = defaultValue; }
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }
}
