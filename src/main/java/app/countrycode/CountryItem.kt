package app.countrycode

import app.list.StableIdItem
import telvirix.hello.core.model.common.CountryCodeModel

/** A country row of the dial-code list. */
data class CountryItem(val model: CountryCodeModel) : StableIdItem {
    override fun getStableId(): Long? = StableIdItem.DefaultImpls.getStableId(this)
}
