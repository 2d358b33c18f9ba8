// Stand-in for Forge's ForgeConfigSpec: values kept in a TOML file through NightConfig.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.util.*;
import java.util.function.Function;

public class ForgeConfigSpec {
    private final Builder builder;
    private CommentedFileConfig config;

    private ForgeConfigSpec(Builder builder) {
        this.builder = builder;
        builder.values.forEach(value -> value.spec = this);
    }

    public boolean isLoaded() { return config != null; }
    public void save() { config.save(); }

    public void acceptConfig(CommentedFileConfig config) {
        this.config = config;
        if (config == null) return;
        for (ConfigValue<?> value : builder.values) {
            config.set(value.path, value.corrector.apply(config.get(value.path)));
            config.setComment(value.path, value.comment);
        }
        builder.sectionComments.forEach(config::setComment);
        config.save();
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
        private String comment = "";

        public Builder comment(String... lines) { comment = String.join("\n", lines); return this; }

        public Builder push(String name) {
            path.add(name);
            if (!comment.isEmpty()) sectionComments.put(List.copyOf(path), comment);
            comment = "";
            return this;
        }

        public Builder pop() { path.remove(path.size() - 1); return this; }

        private <V extends ConfigValue<?>> V define(V value, String name, Function<Object, Object> corrector) {
            value.path = new ArrayList<>(path);
            value.path.add(name);
            value.comment = comment;
            value.corrector = corrector;
            comment = "";
            values.add(value);
            return value;
        }

        public <T> ConfigValue<T> defineInList(String name, T defaultValue, Collection<? extends T> allowed) {
            return define(new ConfigValue<>(), name, stored -> stored != null && allowed.contains(stored) ? stored : defaultValue);
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return define(new IntValue(), name, stored -> stored instanceof Integer i ? Math.max(min, Math.min(max, i)) : defaultValue);
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return define(new BooleanValue(), name, stored -> stored instanceof Boolean ? stored : defaultValue);
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(this); }
    }

    public static class ConfigValue<T> {
        List<String> path;
        String comment;
        Function<Object, Object> corrector;
        ForgeConfigSpec spec;

        /**
         * Before loading, config is null, so this throws NullPointerException, where Forge throws
         * IllegalStateException saying the config is not loaded.
         */
        public T get() { return spec.config.get(path); }
        public void set(T value) { spec.config.set(path, value); }
    }

    public static class IntValue extends ConfigValue<Integer> {}
    public static class BooleanValue extends ConfigValue<Boolean> {}
}
