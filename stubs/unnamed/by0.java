package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx's FlowCollector under its obfuscated name. */
public interface by0 extends FlowCollector<Object> {}
