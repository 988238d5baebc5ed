/*
 * Base screen fragment that inflates a layout from the subclass, then appends a shared content
 * panel and, when the recycler has no empty view, a loading panel. It switches the content panel
 * between empty, error and normal states. onCreateView runs initViews, setupViews,
 * inflateLoadingView, bindViews and onViewsReady in that order, so the view fields stay null until
 * bindViews has run. updateViews builds the visible state from hasError, error and the subclass
 * hooks, and both onResume and setError call it. When an event key is given and registration is
 * on, onResume sets that key on the shared EventBus and sends a tracker hit, and onDestroy
 * unregisters it.
 */
package app.ui3

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import org.obnolor.metropolitain.R.color as ColorRes
import org.obnolor.metropolitain.R.id as IdRes
import app.res2.LayoutIds
import snackbar.Snackbar2
import events.EventBus
import app.analytics.Tracker
import app.utils.FontFace
import com.joanzapata.iconify.widget.IconTextView
import com.malinskiy.superrecyclerview.SuperRecyclerView
import com.squareup.picasso.Picasso
import org.obnolor.easyandroid.Service.ServiceException

abstract class BaseStateFragment : Fragment() {
    /**
     * Parent group for the layout from getLayoutResId; the loading panel and content panel are
     * added to it as extra children.
     */
    private var rootView: ViewGroup? = null
    /**
     * Only setError sets this here, and nothing in this class resets it, so updateViews keeps
     * taking the error branch while error is non-null.
     */
    protected var hasError: Boolean = false
    /**
     * Its message fills messageView in the error state; a ServiceException can also supply the
     * action button image.
     */
    @JvmField
    protected var error: Exception? = null
    abstract fun getAppBarIcon(): android.graphics.drawable.Drawable

    abstract fun getRecyclerView(): SuperRecyclerView?

    abstract fun isSwipeEnabled(): Boolean

    open fun hasAppBar(): Boolean = true

    abstract fun getEventKey(): String?

    abstract fun getScreenName(): String

    abstract fun getAppBarIconUrl(): String

    abstract fun getAppBarIconTintRes(): Int

    abstract fun getActionCount(): Int

    abstract fun refreshData()

    abstract fun getDrawableList(): ArrayList<android.graphics.drawable.Drawable>

    abstract fun getAppBarActionIds(): ArrayList<Int>

    abstract fun getLabels(): ArrayList<String>

    abstract fun getClickListeners(): ArrayList<android.view.View.OnClickListener>

    abstract fun getAppBarColorRes(): Int

    abstract fun shouldRegisterEvents(): Boolean

    abstract fun onErrorShown()

    protected open fun isHeaderEnabled(): Boolean = false

    protected open fun getRetryListener(): android.view.View.OnClickListener? = null

    protected open fun getEmptyMessage(): String? = null

    open fun getHeaderView(): android.view.View? = null

    fun getFooterView(): android.view.View? = null

    open fun getHeaderResId(): Int = 0

    /**
     * When the recycler has an empty view, this branch dereferences getRecyclerView() without a
     * check. The default getEmptyView returns non-null only when a recycler exists, so this holds
     * unless an override breaks that link.
     */
    open fun showLoading() {
        if (getEmptyView() == null) {
            if (contentView != null) {
                contentView!!.setVisibility(android.view.View.INVISIBLE)
                if (loadingView != null) {
                    loadingView!!.setVisibility(android.view.View.VISIBLE)
                }
            } else {
                if (loadingView != null) {
                    loadingView!!.setVisibility(android.view.View.INVISIBLE)
                }
            }
        } else {
            getRecyclerView()!!.setAdapter(null)
            getRecyclerView()!!.o()
        }
    }

    open fun hideLoading() {
        if (getEmptyView() == null) {
            if (contentView != null) {
                contentView!!.setVisibility(android.view.View.INVISIBLE)
                if (loadingView != null) {
                    loadingView!!.setVisibility(android.view.View.INVISIBLE)
                }
            } else {
                if (loadingView != null) {
                    loadingView!!.setVisibility(android.view.View.INVISIBLE)
                }
            }
        } else {
            // Takes the recycler branch under the same precondition as showLoading and calls h()
            // on it.
            getRecyclerView()!!.h()
        }
    }

    /**
     * bindViews treats 0 as "keep the layout's own background", so a fully transparent color
     * cannot be applied through this hook.
     */
    protected open fun getContentBackgroundColor(): Int = 0

    /**
     * updateViews writes this into titleView on every call, whether or not there is an error.
     */
    protected open fun getDefaultMessage(): String? = null

    /**
     * Shown in messageView only outside the error state; in the error state the exception message
     * replaces it.
     */
    protected open fun getHeaderTitle(): String? = null

    /**
     * When this returns null, updateIcon falls back to getFallbackDrawable and then to no image.
     */
    protected open fun getErrorImageResId(): Int? = null

    protected abstract fun getLayoutResId(): Int

    abstract fun setupViews(view: android.view.View?, savedInstanceState: Bundle?)

    open fun onLayoutChanged() {
    }

    protected open fun onViewsReady() {
    }

    public override fun onResume() {
        super.onResume()
        // Refreshes the views before event registration, so a returning fragment shows its current
        // state.
        updateViews()
        if (getEventKey() != null && shouldRegisterEvents()) {
            EventBus.getInstance().setEventKey(getEventKey())
            // The tracker gets the EventBus's screenName, not getScreenName().
            Tracker.getInstance().send(EventBus.getInstance().screenName, null)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (getEventKey() != null && shouldRegisterEvents()) {
            // Uses the same condition as onResume, so only keys that were set there are
            // unregistered.
            EventBus.getInstance().unregister(getEventKey())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so loadData can rely on the bound view fields.
        loadData(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        // Inflated with attachToRoot false and cast to ViewGroup; a layout whose root is not a
        // ViewGroup throws here.
        rootView = inflater.inflate(getLayoutResId(), container, false) as ViewGroup
        initViews()
        setupViews(rootView, savedInstanceState)
        // The loading panel is added before the content panel, so by default the content panel is
        // drawn over it.
        inflateLoadingView(inflater, rootView)
        bindViews(inflater, rootView)
        onViewsReady()
        return rootView
    }

    /**
     * Any id that findViewById does not find becomes null. updateViews and applyThemeColors
     * dereference most of these fields with !!, so the content layout must contain them.
     */
    protected open fun bindViews(inflater: LayoutInflater, container: android.view.ViewGroup?) {
        if (getEmptyView() != null) {
            contentView = getEmptyView()
        } else {
            contentView = inflater.inflate(LayoutIds.primaryId, container, false)
            container!!.addView(contentView)
        }
        if (contentView != null) {
            if (getContentBackgroundColor() != 0) {
                contentView!!.setBackgroundColor(getContentBackgroundColor())
            }
            bottomPanel = contentView!!.findViewById(IdRes.bottomPanel)
            topPanel = contentView!!.findViewById(IdRes.topPanel)
            footerButton = contentView!!.findViewById(IdRes.footerButton)
            emptyLayout = contentView!!.findViewById(IdRes.emptyLayout)
            emptyIcon = contentView!!.findViewById(IdRes.emptyIcon)
            subtitleView = contentView!!.findViewById(IdRes.subtitle)
            errorLayout = contentView!!.findViewById(IdRes.errorLayout)
            secondaryButton = contentView!!.findViewById(IdRes.secondaryButton)
            messageView = contentView!!.findViewById(IdRes.message)
            actionButton = contentView!!.findViewById(IdRes.actionButton)
            titleView = contentView!!.findViewById(IdRes.title)
            // bindViews runs after inflateLoadingView, so this replaces the loading panel's
            // progress bar with the content one, or with null when contentProgress is absent.
            progressBar = contentView!!.findViewById(IdRes.contentProgress)
            try {
                // Failures here are ignored so view creation still finishes, for example when
                // actionButton is missing and no image id or fallback exists.
                updateIcon()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The loading panel's progress drawable is tinted with getProgressColor using SRC_IN, which
     * keeps its shape and replaces its color.
     */
    protected open fun inflateLoadingView(inflater: LayoutInflater, container: android.view.ViewGroup?) {
        if (getEmptyView() == null) {
            loadingView = inflater.inflate(LayoutIds.secondaryId, container, false)
            container!!.addView(loadingView)
            if (loadingView != null) {
                progressBar = loadingView!!.findViewById(IdRes.loadingProgress)
                val color = getProgressColor()
                if (progressBar != null) {
                    if (progressBar!!.getProgressDrawable() != null) {
                        progressBar!!.getProgressDrawable().setColorFilter(
                            color,
                            android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }
        }
    }

    /**
     * As an ARGB int, -1 is 0xFFFFFFFF, opaque white, so by default the progress drawable is
     * painted white.
     */
    protected open fun getProgressColor(): Int = -1

    protected fun updateViews() {
        // Before bindViews runs, contentView is null and this call does nothing.
        if (contentView != null) {
            titleView!!.setText(getDefaultMessage())
            // A null error after setError(null) falls through to the normal branch even though
            // hasError is true.
            if (hasError && error != null) {
                messageView!!.setText(error!!.message)
                errorLayout!!.setVisibility(android.view.View.VISIBLE)
                val e = error
                if (e is ServiceException) {
                    // iconRes is the drawable resource that pictures the error.
                    if (e.iconRes != null && activity != null) {
                        val errorDrawable = e.iconRes
                        // The exception's image is loaded over whatever updateIcon last put in
                        // actionButton.
                        Picasso.with(activity).load(errorDrawable!!.toInt()).into(actionButton)
                    }
                }
                emptyLayout!!.setVisibility(android.view.View.GONE)
                onErrorShown()
                // The listener and enabled state are reapplied from getRetryListener below.
                // Example: with a non-null retry listener, the button ends up enabled even in the
                // error state.
                actionButton!!.setOnClickListener(null)
                actionButton!!.setEnabled(false)
            } else {
                if (getEmptyMessage() != null) {
                    // The empty message goes into emptyIcon, not into subtitleView.
                    emptyIcon!!.setText(getEmptyMessage())
                    emptyLayout!!.setVisibility(android.view.View.VISIBLE)
                } else {
                    emptyLayout!!.setVisibility(android.view.View.GONE)
                }
                updateIcon()
                messageView!!.setText(getHeaderTitle())
                errorLayout!!.setVisibility(android.view.View.GONE)
            }
            actionButton!!.setOnClickListener(getRetryListener())
            if (getRetryListener() == null) {
                actionButton!!.setEnabled(false)
            } else {
                actionButton!!.setEnabled(true)
            }
            // The footer button gets the same retry listener, but its enabled state is never
            // changed here.
            footerButton!!.setOnClickListener(getRetryListener())
            applyThemeColors()
        }
    }

    fun applyStatusBarColor(color: Int) {
        if (activity != null) {
            val window = requireActivity().getWindow()
            // setStatusBarColor only takes effect while this flag is set on the window.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // A color of 0 selects the statusBar color resource instead.
            if (color != 0) {
                window.setStatusBarColor(color)
            } else {
                window.setStatusBarColor(ResourcesCompat.getColor(getResources(), ColorRes.statusBar, null))
            }
        }
    }

    /**
     * The panels get the panel color, title and message get the secondary text color, subtitle and
     * emptyIcon get the primary text color, and the action button is tinted.
     */
    protected open fun applyThemeColors() {
        titleView!!.setTextColor(getSecondaryTextColor())
        actionButton!!.setColorFilter(getIconTint())
        messageView!!.setTextColor(getSecondaryTextColor())
        topPanel!!.setBackgroundColor(getPanelColor())
        subtitleView!!.setTextColor(getTextColor())
        bottomPanel!!.setBackgroundColor(getPanelColor())
        emptyIcon!!.setTextColor(getTextColor())
    }

    /**
     * Accepts null; updateViews then shows the normal state, because it needs both hasError and a
     * non-null error.
     */
    fun setError(e: Exception?) {
        hasError = true
        error = e
        updateViews()
    }

    protected fun getPanelColor(): Int {
        // The activity check avoids touching resources while detached and returns 0 then; the next
        // three color getters follow the same pattern.
        return if (activity != null) resources.getColor(ColorRes.panelBackground) else 0
    }

    protected open fun getTextColor(): Int {
        return if (activity != null) resources.getColor(ColorRes.text) else 0
    }

    protected open fun getSecondaryTextColor(): Int {
        return if (activity != null) resources.getColor(ColorRes.secondaryText) else 0
    }

    protected open fun getIconTint(): Int {
        return if (activity != null) resources.getColor(ColorRes.iconTint) else 0
    }

    protected fun getFallbackDrawable(): android.graphics.drawable.Drawable? = null

    /**
     * This decides the branch in showLoading, hideLoading, bindViews and inflateLoadingView. It is
     * re-evaluated each time, so the panels created in onCreateView match only the answer given at
     * that point.
     */
    protected open fun getEmptyView(): android.view.View? {
        return if (getRecyclerView() != null) getRecyclerView()!!.getEmptyView() else null
    }

    fun showSnackbar(label: String?) {
        // The snackbar attaches to the fragment's root view, so it needs onCreateView to have
        // returned.
        Snackbar2.SnackbarBuilder()
            .setView(getView())
            .setText(label)
            .setTypeface(FontFace.ubuntuRegular.getTypeface(getActivity()))
            .setBackgroundColor(getResources().getColor(ColorRes.snackbarBackground))
            .setTextColor(Color.WHITE)
            .setDuration(1000)
            .build()
            .show()
    }

    /**
     * The image is chosen in this order: resource id through Picasso, then the fallback drawable,
     * which is always null in this class, then no image. Picasso errors are ignored.
     */
    protected open fun updateIcon() {
        if (activity != null) {
            val resId = getErrorImageResId()
            if (resId != null) {
                try {
                    Picasso.with(activity).load(resId).into(actionButton)
                } catch (e: Exception) {
                }
            } else if (getFallbackDrawable() != null) {
                actionButton!!.setImageDrawable(getFallbackDrawable())
            } else {
                actionButton!!.setImageDrawable(null)
            }
        }
    }

    abstract fun loadData(savedInstanceState: Bundle?)

    private var titleView: TextView? = null
    private var topPanel: RelativeLayout? = null
    private var bottomPanel: RelativeLayout? = null

    /**
     * Stays null until bindViews; updateViews and both loading methods check it first.
     */
    protected var contentView: android.view.View? = null
    @JvmField
    protected var loadingView: android.view.View? = null

    protected var progressBar: ProgressBar? = null
    @JvmField
    protected var actionButton: ImageButton? = null
    protected var messageView: TextView? = null
    protected var subtitleView: IconTextView? = null

    private var footerButton: Button? = null
    protected var emptyLayout: RelativeLayout? = null
    @JvmField
    protected var emptyIcon: IconTextView? = null
    protected var secondaryButton: Button? = null

    @JvmField
    protected var errorLayout: RelativeLayout? = null

    companion object {}

    /**
     * Called right after inflation, before setupViews and before the loading and content panels
     * are added.
     */
    abstract fun initViews()
}
