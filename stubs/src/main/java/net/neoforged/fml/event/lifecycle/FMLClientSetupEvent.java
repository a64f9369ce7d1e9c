// Stand-in for NeoForge's FMLClientSetupEvent. Mods may handle it off the main thread, so work
// that must run on the main thread is queued, for the loader to run after the event.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public void enqueueWork(Runnable work) {
        this.work.add(work);
    }

    /** Run by the loader on the main thread. */
    public void runEnqueuedWork() {
        work.forEach(Runnable::run);
        work.clear();
    }
}
