/*
 * Holds a replaceable static Provider. By default it is an EmptyProvider whose describe returns an
 * empty string for either flag value.
 */
package oauth;

public class ProviderHolder {
    public static Provider provider = new EmptyProvider();

    public static Provider getProvider() {
        return provider;
    }

    public interface Provider {
        String describe(boolean mobile);
    }

    public static class EmptyProvider implements Provider {
        @Override
        public String describe(boolean mobile) {
            return "";
        }
    }
}
