/*
 * Connects a dialog that lists a submenu's items to that menu and its ListPresenter. A click runs
 * the chosen item, dismissal asks the presenter to close the menu, and closing this menu, or all
 * menus, dismisses the dialog. Menu and Back keys are tracked from press to release and then close
 * both menu and dialog; other keys go to the menu's shortcut handling. menu, presenter and dialog
 * must be set before the dialog sends events.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class SelectionDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener,
      DialogInterface.OnDismissListener, MenuCallback {
   public SubMenuModel menu;
   public ListPresenter presenter;
   public CompatAlertDialog dialog;

   @Override
   public void onClick(DialogInterface dialogInterface, int which) {
      ListPresenter listPresenter = this.presenter;
      // The adapter is created on first use.
      if (listPresenter.adapter == null) {
         listPresenter.adapter = new MenuItemAdapter(listPresenter);
      }

      // which is the clicked row position, used directly as the adapter index.
      this.menu.performItemAction(listPresenter.adapter.getItem(which), null, 0);
   }

   @Override
   public void onDismiss(DialogInterface dialogInterface) {
      this.presenter.closeMenu(this.menu, true);
   }

   @Override
   public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
      MenuModel currentMenu = this.menu;
      KeyEvent.DispatcherState dispatcherState = null;
      if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
         // Action 0 is a press; only a first, non-repeated press starts tracking, and it is
         // consumed only when a dispatcher state was found.
         if (event.getAction() == 0 && event.getRepeatCount() == 0) {
            Window window = this.dialog.getWindow();
            if (window != null) {
               View decorView = window.getDecorView();
               if (decorView != null) {
                  dispatcherState = decorView.getKeyDispatcherState();
               }
            }

            if (dispatcherState != null) {
               dispatcherState.startTracking(event, this);
               return true;
            }
         } else if (event.getAction() == 1 && !event.isCanceled()) {
            Window window = this.dialog.getWindow();
            if (window != null) {
               View decorView = window.getDecorView();
               if (decorView != null) {
                  dispatcherState = decorView.getKeyDispatcherState();
               }
            }

            if (dispatcherState != null && dispatcherState.isTracking(event)) {
               currentMenu.close(true);
               dialogInterface.dismiss();
               return true;
            }
         }
      }

      // Repeated presses, untracked releases and every other key end up here.
      return currentMenu.performShortcut(keyCode, event, 0);
   }

   @Override
   public void onMenuClosed(MenuModel closedMenu, boolean allMenusClosed) {
      if (allMenusClosed || closedMenu == this.menu) {
         CompatDialog currentDialog = this.dialog;
         if (currentDialog != null) {
            currentDialog.dismiss();
         }
      }
   }

   @Override
   public boolean onSubMenuSelected(MenuModel subMenu) {
      return false;
   }
}
