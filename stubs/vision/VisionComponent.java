// Stand-in for FirebaseVision under a renamed package (not served): holds the ML Kit context.
package vision;

import com.google.android.gms.internal.firebase_ml.m5_2;

public class VisionComponent {
    public final m5_2 context;

    public VisionComponent(m5_2 context) {
        this.context = context;
    }
}
