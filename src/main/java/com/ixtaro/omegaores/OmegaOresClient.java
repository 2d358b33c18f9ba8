/*
 * Client-only mod entry point that registers a factory giving this mod its own configuration
 * screen.
 */
package com.ixtaro.omegaores;

import com.ixtaro.omegaores.client.OmegaConfigScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Dist.CLIENT keeps this class from loading on dedicated servers, which lack the client GUI
 * classes.
 */
@Mod(value = "omega", dist = Dist.CLIENT)
public final class OmegaOresClient {
    public OmegaOresClient(ModContainer container) {
        // The factory's mod argument is ignored; only the parent screen is passed to each new
        // OmegaConfigScreen.
        container.registerExtensionPoint(IConfigScreenFactory.class,
                (mod, parent) -> new OmegaConfigScreen(parent));
    }
}
