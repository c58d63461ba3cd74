/*
 * Handles errors from a reactive stream by printing the throwable's stack trace and does nothing
 * else with it.
 */
package app.menu;

import io.reactivex.functions.Consumer;

public class StackTraceConsumer implements Consumer<Throwable> {
    public final MenuProviderImpl controller;

    public StackTraceConsumer(MenuProviderImpl menuProviderImpl) {
        this.controller = menuProviderImpl;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Throwable th) throws Exception {
        th.printStackTrace();
    }
}
