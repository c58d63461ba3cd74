/*
 * Combines two booleans into one that is true when either input is true, so (false, true) gives
 * true; a null input fails on unboxing.
 */
package app.menu;

import io.reactivex.functions.BiFunction;

public class BooleanOrCombiner implements BiFunction<Boolean, Boolean, Boolean> {
    public final MenuProviderImpl controller;

    public BooleanOrCombiner(MenuProviderImpl menuProviderImpl) {
        this.controller = menuProviderImpl;
    }

    @Override // io.reactivex.functions.BiFunction
    public Boolean apply(Boolean bool, Boolean bool2) throws Exception {
        return Boolean.valueOf(bool.booleanValue() || bool2.booleanValue());
    }
}
