package dagger.hilt.internal.processedrootsentinel.codegen;

import dagger.hilt.internal.processedrootsentinel.ProcessedRootSentinel;

/**
 * Marks the root BaseApplication as processed, so Hilt keeps the hand-kept
 * BaseApplication_HiltComponents as the component tree instead of generating another.
 */
@ProcessedRootSentinel(roots = "com.caldavio.citypackage.base.BaseApplication")
public final class _com_caldavio_citypackage_base_BaseApplication {
}
