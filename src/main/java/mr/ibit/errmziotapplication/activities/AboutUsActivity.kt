/*
 * Shows a static About screen. The back button closes it, and three text views each open a link
 * held in a string resource through an ACTION_VIEW intent, which lets the system pick an app that
 * handles the URI.
 */
package mr.ibit.errmziotapplication.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.databinding.ActivityAboutUsBinding

class AboutUsActivity : AppCompatActivity() {

    private lateinit var _binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityAboutUsBinding.inflate(layoutInflater)
        val v = _binding.root
        setContentView(v)

        _binding.backButton.setOnClickListener {
            finish()
        }

        _binding.webAddressTextView.setOnClickListener {
            // The link is read as a string resource and parsed as a URI at click time, so changing
            // the link needs no code change.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.websiteAddress))))
        }
        _binding.instaIdTextView.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.instagramLink))))
        }
        _binding.telIdTextView.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.telegramAddress))))
        }

        // A fixed literal rather than a value read from the package, so it must be edited here
        // whenever the displayed version changes.
        val versionName = "1.0.4"
        _binding.textView20.text = "version: " + versionName
    }
}
