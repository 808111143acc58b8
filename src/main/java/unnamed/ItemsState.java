package unnamed;

import java.util.Collections;
import java.util.List;

/** A list held as snapshot state: w stores a new list. */
public final class ItemsState {
    public final StateCell cell = StateCell.of(Collections.emptyList());

    public void w(List<?> list) {
        cell.setValue(list);
    }

    public List<?> value() {
        return (List<?>) cell.getValue();
    }
}
