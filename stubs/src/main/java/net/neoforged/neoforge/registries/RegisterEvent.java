// Stand-in for NeoForge's registry event: it makes every deferred entry.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
}
