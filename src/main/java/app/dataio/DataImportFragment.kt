package app.dataio

import app.ui.base.BindingFragment

/**
 * The data import screen: progress while the picked file is imported, then the result and a button
 * that leaves.
 */
class DataImportFragment : BindingFragment<DataImportPresenter>()
