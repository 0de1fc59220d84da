// Stand-in for the Analytics measurement event listener under this name: the same as measurement.EventListener.
package events;

import measurement.EventListener;

public interface MeasurementEventListener extends EventListener {
}
