package app.routes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import app.ui.base.BaseScreenFragment
import telvirix.hello.R
import telvirix.hello.ui.base.customview.AvatarView

/**
 * The screen a frozen account lands on (the server's ACCOUNT_FROZEN answer, posted by
 * ErrorResponseHandler as an AccountProfile): the account's picture, name and nickname over the
 * frozen notice. StartupActivity makes it the new root, so no other screen stays reachable.
 */
class AccountRoute : BaseScreenFragment() {

    companion object {
        fun create(name: String, nickname: String, photoUrl: String?) = AccountRoute().apply {
            arguments = bundleOf("name" to name, "nickname" to nickname, "photoUrl" to photoUrl)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account_frozen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        view.findViewById<AvatarView>(R.id.frozenAccountAvatar)!!.loadUrl(args.getString("photoUrl"))
        view.findViewById<TextView>(R.id.frozenAccountName)!!.text = args.getString("name")
        view.findViewById<TextView>(R.id.frozenAccountNickname)!!.text = getString(R.string.frozen_account_nickname, args.getString("nickname"))
    }
}
