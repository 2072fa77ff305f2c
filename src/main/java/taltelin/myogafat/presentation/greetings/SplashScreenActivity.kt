/*
 * Shows a splash image for one second, then opens either the greetings flow or the main screen and
 * closes itself. onCreate sets up the edge-to-edge window, the main-thread Handler and the
 * cross-faded image. onStart schedules the Launcher runnable and onStop removes it, so the route
 * is taken only while the splash stays visible. GreetingsActivity.needShowGreetings decides which
 * screen opens.
 */
package taltelin.myogafat.presentation.greetings

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import taltelin.myogafat.MainActivity
import taltelin.myogafat.R
import taltelin.myogafat.databinding.ActivitySplashScreenBinding

class SplashScreenActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashScreenBinding
    private lateinit var mHandler:Handler
    private val mLauncher = Launcher()
    /**
     * Held in a single field so removeCallbacks in onStop cancels the exact runnable that was
     * posted.
     */
    private inner class Launcher : Runnable {
        override fun run() {
            launch()
        }
    }
    private fun launch() {
        // Skips launching when the activity is already finishing, so a callback during shutdown
        // opens no second screen.
        if (!isFinishing) {
            if (GreetingsActivity.needShowGreetings(this)) GreetingsActivity.start(this)
            else MainActivity.start(this)
            finish()
        }
    }
    override fun onStart() {
        super.onStart()
        // Launches on the main looper after 1000 ms, again each time the splash returns to the
        // screen.
        mHandler.postDelayed(mLauncher, 1000)
    }
    override fun onStop() {
        // Removed before super.onStop, so a launch still pending at stop time never fires.
        mHandler.removeCallbacks(mLauncher)
        super.onStop()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
    // Window flags and features are applied before super.onCreate and setContentView, because
    // supportRequestWindowFeature must come before any content is set.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
       binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created here, before onStart first posts to it.
        mHandler = Handler(Looper.getMainLooper())
        // Sets a 100 ms cross-fade into the splash image.
        val factory = DrawableCrossFadeFactory.Builder(100).setCrossFadeEnabled(true).build()
        Glide.with(this).load(R.drawable.splash_person).transition(DrawableTransitionOptions.withCrossFade(factory)).into(binding.sfImage3)
    }
}
