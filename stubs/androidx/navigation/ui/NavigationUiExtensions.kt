// Stand-in for the Kotlin extensions of navigation-ui-ktx (not served at a usable version): each
// hands on to the served NavigationUI class.
package androidx.navigation.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView

fun AppCompatActivity.setupActionBarWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration
) {
    NavigationUI.setupActionBarWithNavController(this, navController, configuration)
}

fun Toolbar.setupWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration
) {
    NavigationUI.setupWithNavController(this, navController, configuration)
}

fun BottomNavigationView.setupWithNavController(navController: NavController) {
    NavigationUI.setupWithNavController(this, navController)
}
