/*
 * Holds two lists of keyword statistics as StateFlows that start empty and are filled once, when
 * the view model is created. The init block launches a coroutine in viewModelScope with
 * BaseViewModel's exceptionHandler, builds ten generated items per list and emits them. The screen
 * collects only the read-only asStateFlow views, so no outside code can replace the lists.
 */
package keywords.stats

import androidx.lifecycle.viewModelScope

import app.ui.base.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import kotlin.random.Random

class KeywordsViewModel : BaseViewModel() {
    private val someKeywords =
        MutableStateFlow<List<KeywordStatItem>>(emptyList())
    val someKeywordsState = someKeywords.asStateFlow()
    private val anotherKeywords =
        MutableStateFlow<List<KeywordStatItem>>(emptyList())
    val anotherKeywordsState = anotherKeywords.asStateFlow()

    init {
        // Until this coroutine emits, collectors see empty lists, so the first frame can render
        // with no rows.
        viewModelScope.launch(exceptionHandler) {
            someKeywords.emit(
                buildList {
                    // it runs from 0 to 9, so the names go from "Some Keyword 0" to "Some Keyword
                    // 9". nextInt(0, 1500) excludes the upper bound, so each count lies in
                    // 0..1499.
                    repeat(10) {
                        add(
                            KeywordStatItem(
                                "Some Keyword $it",
                                Random(System.nanoTime()).nextInt(0, 1500)
                            )
                        )
                    }
                }
            )
            anotherKeywords.emit(
                buildList(10) {
                    repeat(10) {
                        add(
                            KeywordStatItem(
                                "Another Keyword $it",
                                Random(System.nanoTime()).nextInt(0, 1500)
                            )
                        )
                    }
                }
            )
        }
    }

}
