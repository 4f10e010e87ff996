/*
 * A placeholder footer section whose id defaults to FAKE_FOOTER and which is enabled by default.
 */
package app.ui.list;

import app.ui.state.SectionViewState;

data class FakeFooterViewState(
    private val id: String = "FAKE_FOOTER",
    val sectionEnabled: Boolean = true
) : SectionViewState {
    override fun getSectionId(): String = id
}
