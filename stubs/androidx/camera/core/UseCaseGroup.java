// Stand-in for CameraX's UseCaseGroup (not served).
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

public class UseCaseGroup {
    public final List<UseCase> useCases = new ArrayList<>();

    public static class Builder {
        private final UseCaseGroup group = new UseCaseGroup();

        public Builder addUseCase(UseCase useCase) {
            group.useCases.add(useCase);
            return this;
        }

        /**
         * Allows an empty group; CameraX's build rejects one without use cases.
         */
        public UseCaseGroup build() {
            return group;
        }
    }
}
