package net.caffeinemc.mods.sodium.api.config.option;

import java.util.function.Supplier;

/** Stand-in for Sodium's integer range. */
public interface SteppedValidator {
    int min();
    int max();
    int step();

    default boolean isValueValid(int value) {return value >= min() && value <= max() && (value - min()) % step() == 0;}

    default Integer getValidatedValue(Integer value, Supplier<Integer> defaultValue) {return isValueValid(value) ? value : defaultValue.get();}
}
