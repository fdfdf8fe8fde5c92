// Stand-in for RxCache (io.rx_cache2.internal, VictorAlbertos RxCache 1.8.x): only the builder option
// the app's ConfigModule sets, stored; the app declares no cache providers, so no cache is built.
package io.rx_cache2.internal;

public final class RxCache {
    private RxCache() {
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }
    }
}
