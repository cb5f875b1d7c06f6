/*
 * A card for the home grid that inflates its own icon-and-title layout into itself. It fills that
 * layout from the menuTitle and menuIcon attributes set in XML.
 */
package com.belradex.transferfiles2021.v2Home

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.belradex.transferfiles2021.R

class GridMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        // This must come first so the icon and title views exist when setStyle looks them up.
        inflate(context, R.layout.grid_menu_item, this)

        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.GridMenuItem, 0, 0)

        try {
            val label = typedArray.getString(R.styleable.GridMenuItem_menuTitle)
            val icon = typedArray.getDrawable(R.styleable.GridMenuItem_menuIcon)
            // A missing attribute yields null, leaving the image empty and the title blank.
            setStyle(label, icon)
        } finally {
            // The typed array is recycled in finally so it is released even if reading an
            // attribute throws.
            typedArray.recycle()
        }
    }

    private fun setStyle(label: String?, iconDrawable: Drawable?) {
        val icon = findViewById<AppCompatImageView>(R.id.icon)
        val title = findViewById<AppCompatTextView>(R.id.title)

        icon.setImageDrawable(iconDrawable)
        title.text = label

    }
}
