// Stand-in for ML Kit's FirebaseVisionTextRecognizer under a renamed package (not served): type 1 is
// the on-device recognizer; no cloud service exists here.
package ocr;

import com.google.android.gms.internal.firebase_ml.a6_2;
import com.google.android.gms.internal.firebase_ml.f6_2;
import com.google.android.gms.internal.firebase_ml.h6_2;

import java.util.HashMap;
import java.util.Map;

public class OcrRecognizer {
    public static final Map<h6_2, OcrRecognizer> instances = new HashMap<>();
    public final h6_2 key;
    public a6_2 onDeviceRecognizer;
    public f6_2 cloudRecognizer;

    public OcrRecognizer(h6_2 key, Object cloudOptions, int type) {
        this.key = key;
        if (type == 1) {
            onDeviceRecognizer = new a6_2();
        }
    }
}
