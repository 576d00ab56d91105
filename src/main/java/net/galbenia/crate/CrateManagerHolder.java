/*
 * Holds one shared CrateManager for the whole mod and adds it as a reload listener on each
 * AddReloadListenerEvent, so the instance callers read through get() is the same one refilled when
 * data reloads.
 */
package net.galbenia.crate;

import net.galbenia.crate.data.CrateManager;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AddReloadListenerEvent;

@EventBusSubscriber
public final class CrateManagerHolder {
    private static final CrateManager INSTANCE = new CrateManager();

    private CrateManagerHolder() {

    }

    public static CrateManager get() {
        return INSTANCE;
    }

    @SubscribeEvent
    public static void onAddReloadListener(AddReloadListenerEvent event) {
        event.addListener(get());
    }
}
