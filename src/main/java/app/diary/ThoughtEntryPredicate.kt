/*
 * Accepts only diary entry sections, marking which list rows allow swiping.
 */
package app.diary

import app.selveria.home.DiaryEntryViewState
import app.ui.state.SectionViewState

object ThoughtEntryPredicate : (SectionViewState) -> Boolean {
    override fun invoke(it: SectionViewState) = it is DiaryEntryViewState
}
