package taltelin.myogafat

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import taltelin.myogafat.presentation.greetings.GreetingsActivity
import java.time.Duration

/** Steps the job tests share: let the main looper run about a second, open the main screen, follow a started screen. */
internal fun idle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) }

/** The main screen as a returning user sees it (onboarding done). */
internal fun mainScreen(): MainActivity {
    GreetingsActivity.setShowedGreetings(RuntimeEnvironment.getApplication())
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}

/** Follows the activity [from] started last to a running screen. */
internal fun <T : Activity> follow(from: Activity, type: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
}
