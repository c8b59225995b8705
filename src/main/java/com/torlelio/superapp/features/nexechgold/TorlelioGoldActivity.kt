package com.torlelio.superapp.features.nexechgold

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.app.subscription.SubscriptionActivity
import unnamed.ServiceLocator

/**
 * The Torlelio Gold app: the membership status of this device (premium access as the licence
 * manager computes it), and the way to the subscription page while it is not active.
 */
class TorlelioGoldActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val premium = ServiceLocator.getPremiumLicenseManager().computePremiumAccess()
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(this).apply {
            setText(R.string.gold_membership_title)
            textSize = 22f
        })
        layout.addView(TextView(this).apply {
            setText(if (premium) R.string.gold_membership_active else R.string.gold_membership_inactive)
        })
        if (!premium) {
            layout.addView(Button(this).apply {
                setText(R.string.gold_membership_subscribe)
                setOnClickListener {
                    startActivity(Intent(this@TorlelioGoldActivity, SubscriptionActivity::class.java))
                }
            })
        }
        setContentView(layout)
    }
}
