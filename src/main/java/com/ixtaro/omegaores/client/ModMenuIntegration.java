package com.ixtaro.omegaores.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/** Registers the Omega Ores config screen with Mod Menu. */
public class ModMenuIntegration implements ModMenuApi {
    /**
     * Mod Menu passes the parent screen into this constructor reference.
     */
    @Override public ConfigScreenFactory<?> getModConfigScreenFactory() { return OmegaConfigScreen::new; }
}
