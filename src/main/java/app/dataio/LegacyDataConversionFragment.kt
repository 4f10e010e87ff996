package app.dataio

import app.ui.base.BindingFragment

/**
 * Shown at start while the older versions' data moves into the store, then a button that goes on.
 */
class LegacyDataConversionFragment : BindingFragment<LegacyDataConversionPresenter>()
