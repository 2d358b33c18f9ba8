// Stand-in for Forge's ModConfig.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;
import java.nio.file.*;
import java.util.*;
import net.minecraftforge.common.*;

public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
    public enum Type { COMMON }

    public String getFileName() { return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"; }

    public void load(Path configDir) {
        configDir.toFile().mkdirs();
        CommentedFileConfig file = CommentedFileConfig.builder(configDir.resolve(getFileName()), TomlFormat.instance())
                .sync().preserveInsertionOrder().onFileNotFound(FileNotFoundAction.CREATE_EMPTY).build();
        file.load();
        spec.acceptConfig(file);
    }
}
