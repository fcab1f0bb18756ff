/*
 * Common entry point: at initialization it registers the payloads and server handlers, and MOD_ID
 * namespaces the identifiers built elsewhere.
 */
package com.solberel.openshulker;

import com.solberel.openshulker.network.OpenShulkerNetworking;

import net.fabricmc.api.ModInitializer;

public final class Openshulker implements ModInitializer {
    public static final String MOD_ID = "openshulker";

    @Override
    public void onInitialize() {
        OpenShulkerNetworking.register();
    }
}
