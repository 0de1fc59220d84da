package event;

/**
 * A message on the app's event bus: {@code type} says what happened, {@code data} carries its item.
 */
public class AdEvent {
    public int type;
    public Object data;

    public AdEvent(int type) {
        this.type = type;
    }

    public AdEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
