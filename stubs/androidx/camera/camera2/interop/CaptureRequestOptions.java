// Stand-in for CameraX's CaptureRequestOptions (not served): the Builder's option-copying lambda.
package androidx.camera.camera2.interop;

import androidx.camera.core.impl.Config;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CaptureRequestOptions {

    public static final class Builder {
        public final Map<Config.Option, Object> options = new LinkedHashMap<>();

        public static boolean a(Builder builder, Config config, Config.Option option) {
            builder.options.put(option, config.retrieveOption(option));
            return true;
        }
    }
}
