/*
 * Listens for a view's attach, detach and global-layout events while holding both the view and its
 * LayoutHost owner weakly. Attaching registers the global-layout listener and detaching removes
 * it. Once the owner has been collected, the next callback unregisters everything and clears both
 * references.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakViewListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener
{
	public final WeakReference ownerRef;
	public final WeakReference viewRef;
	
	public WeakViewListener(LayoutHost owner, View view)
	{
		ownerRef = new WeakReference<LayoutHost>(owner);
		viewRef = new WeakReference(view);
	}
	
	public final void unregister()
	{
		if (viewRef.get() != null)
		{
			((View)viewRef.get()).removeOnAttachStateChangeListener(this);
			// The view is read again because the weak reference can be cleared between the two
			// reads.
			View v = (View)viewRef.get();
			if (v != null)
			{
				v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		}
		
		// Clearing both references makes any later callback take the unregister path.
		viewRef.clear();
		ownerRef.clear();
	}
	
	@Override
	public final void onGlobalLayout()
	{
		if (ownerRef.get() == null)
		{
			unregister();
			return;
		} else
		{
			((LayoutHost)ownerRef.get()).getClass();
			return;
		}
	}
	
	@Override
	public final void onViewAttachedToWindow(View v)
	{
		if (ownerRef.get() == null)
		{
			unregister();
			return;
		}
		
		if (v != null)
		{
			v.getViewTreeObserver().addOnGlobalLayoutListener(this);
		}
	}
	
	@Override
	public final void onViewDetachedFromWindow(View v)
	{
		if (ownerRef.get() == null)
		{
			unregister();
			return;
		}
		
		if (v != null)
		{
			v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		}
	}
}
