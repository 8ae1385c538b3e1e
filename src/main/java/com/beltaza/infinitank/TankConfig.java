/*
 * Declares the common config the tank reads: the fill amount that makes it infinite, a list of
 * fluid IDs, and whether that list acts as a whitelist. The static block defines each value inside
 * one section and builds SPEC last, and InfiniTank registers SPEC. Values can only be read after
 * the config has loaded.
 */
package com.beltaza.infinitank;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class TankConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.ConfigValue<Integer> TANK_CAPACITY;
    public static final ModConfigSpec.ConfigValue<List<? extends String>> FLUID_BLACKLIST;
    public static final ModConfigSpec.ConfigValue<Boolean> USE_WHITELIST;

    public static final ModConfigSpec SPEC;

    static {
        BUILDER.push("General Settings");

        // The accepted range is 1,000 to 100,000,000 mB, with a default of 10,000,000.
        TANK_CAPACITY = BUILDER
                .comment("How many mB are required to reach Infinite status. Default is 1000000 (10000 buckets).")
                .defineInRange("capacityLimit", 10000000, 1000, 100000000);

        FLUID_BLACKLIST = BUILDER
                .comment("A list of fluid IDs that cannot become infinite (e.g., ['minecraft:lava', 'ether:liquid_gold'])")
                .defineListAllowEmpty("fluidBlacklist", List.of("minecraft:lava"),
                        () -> "", obj -> obj instanceof String);

        // This defaults to true, so with the default list the tank accepts only the fluids listed
        // there.
        USE_WHITELIST = BUILDER
                .comment("If true, the blacklist acts as a whitelist (ONLY fluids in the list can be in the tank).")
                .define("useAsWhitelist", true);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
