// Stand-in for the Kotlin Android Extensions' synthetic views of activity_main.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import com.dortevo.starrentacar.R

val Activity.web_view: WebView get() = findViewById(R.id.web_view)
val Activity.imageView: ImageView get() = findViewById(R.id.imageView)
