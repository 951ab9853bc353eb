/*
 * Builds the country list once from the phone-number library's supported regions and publishes
 * filtered views of it, the letter strip, scroll targets and a dismiss signal. The init block
 * sorts the regions, puts a header item before each new initial and fills allItems and the
 * letters. Each filter query replaces the previous one on a background coroutine. Letter scrolling
 * looks up the header in whatever list is currently shown. Selecting a country submits it to the
 * service, then asks the screen to close.
 */
package app.countrycode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.list.StableIdItem
import app.locale.CountryCodes
import app.ui.base.BaseViewModel
import app.ui.base.SingleLiveEvent
import auth.data.OnboardingService
import com.google.i18n.phonenumbers.PhoneNumberUtil
import telvirix.hello.core.model.common.CountryCodeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.util.Locale

internal class CountryCodeViewModel(
    private val onboardingInteractor: OnboardingService
) : BaseViewModel() {

    /**
     * Filled only in init; the filter and letter lookups read from it.
     */
    private val allItems = mutableListOf<StableIdItem>()

    private val mutableCountries = MutableLiveData<List<StableIdItem>>()
    val countries: LiveData<List<StableIdItem>> = mutableCountries

    private val mutableLetters = MutableLiveData<List<QuickScrollItem>>()
    val letters: LiveData<List<QuickScrollItem>> = mutableLetters

    val dismissEvent = SingleLiveEvent<Unit>()

    private val mutableScrollPosition = MutableLiveData<Int>()
    val scrollPosition: LiveData<Int> = mutableScrollPosition

    /**
     * The running filter coroutine, kept so that a newer query can cancel it.
     */
    private var filterJob: Job? = null

    init {
        // Sorted by each region's display name, which Locale gives in the default display locale.
        val items = PhoneNumberUtil.getInstance().supportedRegions.sortedWith(Comparator { o1, o2 ->
            val o1country = Locale("en", o1).displayCountry
            val o2country = Locale("en", o2).displayCountry
            o1country.compareTo(o2country)
        })
        val list = arrayListOf<QuickScrollItem>()
        // Char 0 starts no name, so the first country always opens a header. Afghanistan, Albania,
        // Bahamas yield header A, Afghanistan, Albania, header B, Bahamas.
        var letter = 0.toChar()
        items.forEach {
            val model = CountryCodes.countryModelFor(it)
            if (model.countryName.first() != letter) {
                letter = model.countryName.first()
                list.add(QuickScrollItem(letter))
                allItems.add(CountryNameHeaderItem(letter))
            }
            allItems.add(CountryItem(model))
        }
        mutableCountries.postValue(allItems)
        mutableLetters.postValue(list)
    }

    fun filterCountries(country: String) {
        filterJob?.cancel()
        // Runs off the main thread. ensureActive below stops a job that a newer query cancelled
        // from posting its stale result.
        filterJob = viewModelScope.launch(Dispatchers.Default) {
            val items = allItems.filter {
                // Headers match the query's first character and countries match the query, both
                // case-insensitively. For "br", Brazil and header 'B' stay. An
                // empty query keeps every country and no headers.
                if (it is CountryNameHeaderItem) {
                    country.isNotEmpty() && it.title.equals(country.first(), true)
                } else if (it is CountryItem) {
                    it.model.countryName.startsWith(country, true)
                } else {
                    true
                }
            }
            // A single remaining item is not shown on its own
            ensureActive()
            // The query "Bz" keeps header B but no country, so one item remains and an empty list
            // is posted.
            mutableCountries.postValue(if (items.size > 1) items else listOf())
        }
    }

    fun selectCountry(countryCodeModel: CountryCodeModel) {
        viewModelScope.launch(Dispatchers.Default) {
            onboardingInteractor.submitCountry(countryCodeModel)
            // Submission finishes first in the same coroutine, then there is a 300 ms wait before
            // the dismiss event.
            delay(300)
            dismissEvent.postValue(Unit)
        }
    }

    fun scrollToLetter(char: Char) {
        // The index is into the currently shown list, falling back to the full list before the
        // first list is delivered.
        val index = (mutableCountries.value ?: allItems).indexOfFirst {
            // An exact, case-sensitive match, unlike the filter.
            it is CountryNameHeaderItem && it.title == char
        }
        // A letter missing from the shown list, for example one that was filtered out, posts
        // nothing, so the list stays where it is.
        if (index != -1) {
            mutableScrollPosition.postValue(index)
        }
    }

    companion object
}
