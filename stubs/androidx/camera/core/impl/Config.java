// Stand-in for CameraX's Config (not served).
package androidx.camera.core.impl;

public interface Config {

    Object retrieveOption(Option option);

    interface Option {
    }

    interface OptionMatcher {
        boolean onOptionMatched(Option option);
    }
}
