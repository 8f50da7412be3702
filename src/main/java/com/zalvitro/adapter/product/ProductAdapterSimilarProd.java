/*
 * RecyclerView adapter that draws product rows with name, prices, discount badge, thumbnail and a
 * quantity stepper, and records basket changes. onBindViewHolder fills each row and attaches
 * handlers. The add-to-basket button first checks per-category limits against the local product
 * and limit tables, then opens the stepper and writes the item through addItemToDatabase and
 * addUserToDB, which post sticky basket-count events. The plus, minus and remove controls hand off
 * to BasketHelper dialogs, whose BasketCountInterface callbacks update the item and notify the
 * listener or the EventBus. Handlers and bind-time logic share the "hg" and "hg2" entries of the
 * "me" preferences.
 */
package com.zalvitro.adapter.product;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jakewharton.rxbinding2.view.RxView;
import com.mapbox.mapboxsdk.Mapbox;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomToast;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.basket.BasketCountInterface;
import com.zalvitro.model.eventbus.BasketRemoveItemEventBuss;
import com.zalvitro.model.product.Products;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.repository.products.Limits;
import com.zalvitro.repository.products.LimitsDatabaseManager;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.EventForCatDetail;
import com.zalvitro.utility.EventForProductDetails;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.MessageEvent;
import com.zalvitro.utility.TextUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductAdapterSimilarProd extends RecyclerView.Adapter<ProductAdapterSimilarProd.ProductViewHolder>
{
	/**
	 * Holds the caller's list by reference, so setList and add change that same list object.
	 */
	private List<Products> mSubCategories = new ArrayList<>();
	/**
	 * Set on every row's itemView, with the row's Products as the view tag, so the listener can
	 * read the clicked item through getTag().
	 */
	private View.OnClickListener clickListener;
	/**
	 * Taken from the parent in onCreateViewHolder, which RecyclerView calls before any bind; used
	 * for preferences, animations, toasts and fonts.
	 */
	Context mContext;
	private SharedPreferences settings;

	/**
	 * Receives the updated Products after a successful plus or minus call. When none is set, a
	 * count of zero posts BasketRemoveItemEventBuss instead.
	 */
	public interface OnBasketChangeListener
	{
		void onBasketChanged(Products product);
	}

	OnBasketChangeListener basketChangeListener;

	public void setBasketChangeListener(OnBasketChangeListener basketChangeListener)
	{
		this.basketChangeListener = basketChangeListener;
	}

	public ProductAdapterSimilarProd(List<Products> mSubCategories, View.OnClickListener clickListener)
	{
		this.mSubCategories = mSubCategories;
		this.clickListener = clickListener;
	}

	@Override
	public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		mContext = parent.getContext();
		return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product, parent, false));
	}

	@Override
	public void onBindViewHolder(final ProductViewHolder holder, int position)
	{
		// Fetched again on every bind and read by the click handlers set up below.
		settings = mContext.getSharedPreferences("me", 0);
		final Handler handler = new Handler();
		final Products item = mSubCategories.get(position);

		holder.tvTitle.setText(item.getName());
		((ViewGroup) holder.tvOldPrice.getParent()).setVisibility(item.getDiscountPercent() > 0 && item.getMaxOrderLimit() != 0 ? View.VISIBLE : View.INVISIBLE);
		holder.tvOldPrice.setText(TextUtil.getCurrencyFormat(item.getPrice()));
		holder.tvNewPrice.setText(TextUtil.getCurrencyFormat(item.getOkPrice()) + " ریال ");
		holder.itemView.setTag(item);
		holder.itemView.setOnClickListener(clickListener);

		holder.tvCount.setTypeface(FontManager.getInstance().getFont(0));
		holder.tvCountFake.setTypeface(FontManager.getInstance().getFont(2));

		String imageUrl = "";
		// A null or empty thumbnail path becomes an empty URL for ImageLoader.
		if (item.getThumbImage() != null && item.getThumbImage().length() > 0)
			imageUrl = item.getThumbImage();
		ImageLoader.getInstance().displayImage(imageUrl, holder.image);
		holder.btnAddBasket.setTag(item);

		// Opens the stepper. It is also fired directly through performClick from the add button
		// when the item is not yet in the cart.
		holder.lNewCount.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// First add: every item in the list is marked not enabled and the stepper icons
				// are disabled, while tvCount starts at one package. For example, noInPackage 6
				// shows "6".
				if (item.getShoppingCartQuantity() == 0)
				{
					for (int i = 0; i < mSubCategories.size(); i++)
					{
						mSubCategories.get(i).setEnable(false);
					}
					holder.ivAdd.setEnabled(false);
					holder.ivRemoveBasket.setEnabled(false);
					holder.ivMinus.setEnabled(false);
					holder.tvCount.setText(item.getNoInPackage() + "");
					holder.consCount.setVisibility(View.VISIBLE);

					Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.anim_right);
					holder.consCount.startAnimation(anim);
					holder.btnAddBasket.setVisibility(View.INVISIBLE);
				}
				else
				{
					// Item already in the cart: shows the stored quantity and re-enables the
					// stepper icons.
					holder.loading.setVisibility(View.INVISIBLE);
					holder.tvCount.setVisibility(View.VISIBLE);
					holder.ivAdd.setEnabled(true);
					holder.ivRemoveBasket.setEnabled(true);
					holder.ivMinus.setEnabled(true);
					holder.tvCount.setText(item.getShoppingCartQuantity() + "");
					holder.consCount.setVisibility(View.VISIBLE);

					Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.anim_right);
					holder.consCount.startAnimation(anim);
					holder.btnAddBasket.setVisibility(View.INVISIBLE);
				}

				holder.consCount.setVisibility(View.VISIBLE);
				holder.btnAddBasket.setVisibility(View.INVISIBLE);

				holder.lNewCount.setVisibility(View.INVISIBLE);

				if (Integer.parseInt(holder.tvCount.getText().toString()) != item.getNoInPackage())
				{
					Integer.parseInt(holder.tvCount.getText().toString());
				}
			}
		});

		// Add-to-basket flow: limit check, then stepper display, then a delayed database write.
		// RxView emits the clicks and they are observed on the main thread.
		RxView.clicks(holder.btnAddBasket).observeOn(AndroidSchedulers.mainThread()).subscribe(o ->
		{
			// total quantity in the basket for the item's categories
			List<Product> test = getAllUsers();
			// Sums the positive cart quantities of local rows that share the item's C3 or C4 id.
			// For example, rows A (c3 5, qty 2) and B (c4 9, qty 3) against an item with c3 5 and
			// c4 9 give count 5.
			int count = 0;
			for (int i = 0; i < test.size(); i++)
				if (test.get(i).getC3Id() == item.getC3Id() || test.get(i).getC4Id() == item.getC4Id())
					if (test.get(i).getShoppingCartQuantity() > 0)
						count += test.get(i).getShoppingCartQuantity();

			// True when any limit row matches the first place's store type and either of the
			// item's category ids.
			boolean isLimitedBySocial = false;
			List<Limits> list = getAllLimits();
			for (int j = 0; j < list.size(); j++)
			{
				if (PlaceBL.getInstance().getFirstPlace().getStoreTypeId() == list.get(j).getStoreTypeId() && (item.getC3Id() == list.get(j).getCategoryId() || item.getC4Id() == (list.get(j).getCategoryId())))
				{
					isLimitedBySocial = true;
				}
			}
			boolean limit = false;

			String name = "";
			if (isLimitedBySocial)
			{
				// A matching limit row blocks the add once count reaches its maximumOrder. With
				// maximumOrder 5 and count 5 the add is refused; with count 4 it goes through. If
				// several rows match, name comes from the last one.
				for (int j = 0; j < getAllLimits().size(); j++)
				{
					if ((getAllLimits().get(j).getCategoryId() == item.getC3Id() || getAllLimits().get(j).getCategoryId() == item.getC4Id()) && getAllLimits().get(j).getStoreTypeId() == PlaceBL.getInstance().getFirstPlace().getStoreTypeId() && count >= getAllLimits().get(j).getMaximumOrder())
					{
						limit = true;
						name = getAllLimits().get(j).getName();
					}
				}
			}

			if (limit)
				CustomToast.showToast(mContext, "برای " + name + " امکان خرید بیش از " + count + " عدد وجود ندارد", Toast.LENGTH_SHORT);
			else
			{
				if (!limit)
				{
					// When one package already equals the max order limit, the plus control is
					// disabled and shows the greyed icon.
					if (item.getMaxOrderLimit() == item.getNoInPackage())
					{
						holder.lNewCount.setVisibility(View.INVISIBLE);
						holder.lAdd.setEnabled(false);
						holder.ivAdd.setImageResource(R.drawable.samplusdis);
					}
					else
					{
						holder.lAdd.setEnabled(true);
						holder.ivAdd.setImageResource(R.drawable.samplus);
					}
					// Remembers this product's name under "hg2". The bind-time check further down
					// compares against it.
					settings.edit().putString("hg2", item.getProductName()).apply();

					holder.tvCount.setText(item.getNoInPackage() + "");
					holder.tvCount.setVisibility(View.VISIBLE);

					// performClick runs the lNewCount listener at once. For an empty cart that
					// listener sets tvCount to one package and disables the icons.
					if (item.getShoppingCartQuantity() == 0)
					{
						holder.lNewCount.performClick();
					}
					else
					{
						holder.loading.setVisibility(View.INVISIBLE);
						holder.lNewCount.setVisibility(View.INVISIBLE);
						holder.tvCount.setVisibility(View.VISIBLE);
						holder.ivAdd.setEnabled(true);
						holder.ivRemoveBasket.setEnabled(true);
						holder.ivMinus.setEnabled(true);
						try
						{
							holder.tvCount.setText(item.getShoppingCartQuantity() + "");

						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
						holder.consCount.setVisibility(View.VISIBLE);

						Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.anim_right);
						holder.consCount.startAnimation(anim);
						holder.btnAddBasket.setVisibility(View.INVISIBLE);
					}

					// Copies the shown count into the item. On a first add it becomes noInPackage;
					// otherwise the existing quantity is written back unchanged.
					item.setShoppingCartQuantity(Integer.parseInt(holder.tvCount.getText().toString()));

					final Handler handler1 = new Handler();
					// The write runs 200 ms later and uses the item's values at that moment.
					handler1.postDelayed(() ->
					{
						addItemToDatabase(item);

					}, 200);

				}
			}
		});

		// Plus control: the same category-limit check as the add button, then a one-package
		// increment sent through BasketHelper.
		RxView.clicks(holder.lAdd).observeOn(AndroidSchedulers.mainThread()).subscribe(o ->
		{
			List<Product> test = getAllUsers();
			int count = 0;
			for (int i = 0; i < test.size(); i++)
				if (test.get(i).getC3Id() == item.getC3Id() || test.get(i).getC4Id() == item.getC4Id())
					if (test.get(i).getShoppingCartQuantity() > 0)
						count += test.get(i).getShoppingCartQuantity();

			boolean isLimitedBySocial = false;
			List<Limits> list = getAllLimits();
			for (int j = 0; j < list.size(); j++)
			{
				if (PlaceBL.getInstance().getFirstPlace().getStoreTypeId() == list.get(j).getStoreTypeId() && (item.getC3Id() == list.get(j).getCategoryId() || item.getC4Id() == (list.get(j).getCategoryId())))
				{
					isLimitedBySocial = true;
				}
			}
			boolean limit = false;

			String name = "";
			if (isLimitedBySocial)
			{
				for (int j = 0; j < getAllLimits().size(); j++)
				{
					if ((getAllLimits().get(j).getCategoryId() == item.getC3Id() || getAllLimits().get(j).getCategoryId() == item.getC4Id()) && getAllLimits().get(j).getStoreTypeId() == PlaceBL.getInstance().getFirstPlace().getStoreTypeId() && count >= getAllLimits().get(j).getMaximumOrder())
					{
						limit = true;
						name = getAllLimits().get(j).getName();
					}
				}
			}

			if (limit)
				CustomToast.showToast(mContext, "برای " + name + " امکان خرید بیش از " + count + " عدد وجود ندارد", Toast.LENGTH_SHORT);
			else
			{
				// Disables plus when this add reaches the max order limit. For example, max 10,
				// quantity 6 and package 4 gives 10 ≤ 10, so plus is disabled.
				if (item.getMaxOrderLimit() <= item.getShoppingCartQuantity() + item.getNoInPackage())
				{
					holder.lNewCount.setVisibility(View.INVISIBLE);
					holder.lAdd.setEnabled(false);
					holder.ivAdd.setImageResource(R.drawable.samplusdis);
				}
				else
				{
					holder.lAdd.setEnabled(true);
					holder.ivAdd.setImageResource(R.drawable.samplus);
				}
				settings.edit().putBoolean("hg", false).apply();

				// tvCount goes up by one package before the service call, and tvCountFake mirrors
				// it.
				holder.tvCount.setText((Integer.parseInt(holder.tvCount.getText().toString()) + item.getNoInPackage()) + "");
				holder.tvCountFake.setText(Integer.parseInt(holder.tvCount.getText().toString()) + "");

				// BasketHelper receives the row's views and reports back through the callbacks
				// below.
				BasketHelper.getInstance().showDialogCountAdd(mContext, holder.btnAddBasket, holder.consCount, holder.tvCount, holder.ivRemoveBasket, holder.ivMinus, item, new BasketCountInterface()
				{
					@Override
					public void WebApiAddItemToBasketSuccessfulResult(int count)
					{
						holder.loading.setVisibility(View.INVISIBLE);
						{
							holder.tvCount.setVisibility(View.VISIBLE);
							holder.ivMinus.setEnabled(true);
							holder.ivAdd.setEnabled(true);
							holder.ivRemoveBasket.setEnabled(true);

							// If the shown count has dropped below one package, the stepper is
							// hidden and the add button is shown again.
							if (Integer.parseInt(holder.tvCount.getText().toString()) < item.getNoInPackage())
							{
								holder.lNewCount.setVisibility(View.INVISIBLE);
								holder.consCount.setVisibility(View.INVISIBLE);
								holder.btnAddBasket.setVisibility(View.VISIBLE);
							}

							// Stores count minus one package as the cart quantity. For example,
							// count 8 with package 4 stores 4.
							item.setShoppingCartQuantity(count - item.getNoInPackage());
							if (basketChangeListener != null)
								basketChangeListener.onBasketChanged(item);
							else if (count == 0)
								EventBus.getDefault().post(new BasketRemoveItemEventBuss());
						}
					}

					@Override
					public void WebApiChangeBasketSuccessFulResult()
					{
					}

					@Override
					public void BeforeCallService()
					{
					}

					@Override
					public void WebApiAddItemToBasketErrorHappened(String message)
					{
						// The service error text is shown as it is.
						CustomToast.showToast(mContext, message, Toast.LENGTH_SHORT);
					}
				});
			}
		});

		// Minus control: tvCount goes down by one package before the call, and plus is re-enabled
		// because the quantity is now below the cap.
		RxView.clicks(holder.lMinus).observeOn(AndroidSchedulers.mainThread()).subscribe(o ->
		{
			settings.edit().putBoolean("hg", false).apply();

			holder.tvCount.setText((Integer.parseInt(holder.tvCount.getText().toString()) - item.getNoInPackage()) + "");
			holder.tvCountFake.setText(Integer.parseInt(holder.tvCount.getText().toString()) + "");

			holder.ivAdd.setImageResource(R.drawable.samplus);
			holder.lAdd.setEnabled(true);
			BasketHelper.getInstance().showDialogCountMinus(mContext, holder.btnAddBasket, holder.consCount, holder.tvCount, holder.ivRemoveBasket, holder.ivMinus, item, new BasketCountInterface()
			{
				@Override
				public void WebApiAddItemToBasketSuccessfulResult(int count)
				{
					holder.loading.setVisibility(View.INVISIBLE);

					{
						holder.tvCount.setVisibility(View.VISIBLE);
						holder.ivMinus.setEnabled(true);
						holder.ivAdd.setEnabled(true);
						holder.ivRemoveBasket.setEnabled(true);

						// Same rule as the plus callback: below one package the row goes back to
						// the add button.
						if (Integer.parseInt(holder.tvCount.getText().toString()) < item.getNoInPackage())
						{
							holder.lNewCount.setVisibility(View.INVISIBLE);
							holder.consCount.setVisibility(View.INVISIBLE);
							holder.btnAddBasket.setVisibility(View.VISIBLE);
						}

						// Same quantity rule as the plus callback: count minus one package.
						item.setShoppingCartQuantity(count - item.getNoInPackage());
						if (basketChangeListener != null)
							basketChangeListener.onBasketChanged(item);
						else if (count == 0)
							EventBus.getDefault().post(new BasketRemoveItemEventBuss());
					}
				}

				@Override
				public void WebApiChangeBasketSuccessFulResult()
				{
				}

				@Override
				public void BeforeCallService()
				{
				}

				@Override
				public void WebApiAddItemToBasketErrorHappened(String message)
				{
					CustomToast.showToast(mContext, message, Toast.LENGTH_SHORT);
				}
			});
		});

		// Remove control: it steps by 1, not by package size, and never takes the shown count
		// below 0.
		RxView.clicks(holder.ivRemoveBasket).observeOn(AndroidSchedulers.mainThread()).subscribe(o ->
		{
			int maxOrder = item.getMaxOrderLimit();
			if (Integer.parseInt(holder.tvCount.getText().toString()) >= 1)
				holder.tvCount.setText((Integer.parseInt(holder.tvCount.getText().toString()) - 1) + "");

			// At exactly "0" the stepper is hidden and the add button is shown before the service
			// call returns.
			if (holder.tvCount.getText().toString().equals("0"))
			{
				holder.consCount.setVisibility(View.INVISIBLE);
				holder.btnAddBasket.setVisibility(View.VISIBLE);
				holder.lNewCount.setVisibility(View.INVISIBLE);
			}

			BasketHelper.getInstance().showDialogCountMinus(mContext, holder.btnAddBasket, holder.consCount, holder.tvCount, holder.ivRemoveBasket, holder.ivMinus, item, new BasketCountInterface()
			{
				@Override
				public void WebApiAddItemToBasketSuccessfulResult(int count)
				{
					// Unlike the plus and minus callbacks, the returned count is stored as it is.
					// A sticky EventForProductDetails then carries the item name with 0.
					item.setShoppingCartQuantity(count);
					EventBus.getDefault().postSticky(new EventForProductDetails(item.getName(), 0));
				}

				@Override
				public void WebApiChangeBasketSuccessFulResult()
				{
				}

				@Override
				public void BeforeCallService()
				{
				}

				@Override
				public void WebApiAddItemToBasketErrorHappened(String message)
				{
					CustomToast.showToast(mContext, message, Toast.LENGTH_SHORT);
				}
			});
		});

		// Initial row state from the item's cart quantity: stepper and ivChorve when positive, add
		// button otherwise.
		if (item.getShoppingCartQuantity() > 0)
		{
			BasketHelper.getInstance().updateUI(holder.btnAddBasket, 1, item.getShoppingCartQuantity(), false);
			holder.ivChorve.setVisibility(View.VISIBLE);
			holder.consCount.setVisibility(View.VISIBLE);
			holder.tvCount.setText(item.getShoppingCartQuantity() + "");
			holder.tvCountFake.setText(item.getShoppingCartQuantity() + "");
			holder.btnAddBasket.setVisibility(View.INVISIBLE);
		}
		else
		{
			BasketHelper.getInstance().updateUI(holder.btnAddBasket, 0, 0, false);
			holder.ivChorve.setVisibility(View.GONE);
			holder.consCount.setVisibility(View.INVISIBLE);
			holder.btnAddBasket.setVisibility(View.VISIBLE);
			holder.lNewCount.setVisibility(View.INVISIBLE);
		}

		// Availability: single units (noInPackage ≤ 1) check maxOrderLimit, packs check
		// maximumOrderWholesale. A zero shows noQuantity and hides the price row.
		if (item.getNoInPackage() <= 1)
		{
			if (item.getMaxOrderLimit() == 0)
			{
				holder.noQuantity.setVisibility(View.VISIBLE);
				holder.llPrice.setVisibility(View.INVISIBLE);
			}
			else
			{
				holder.noQuantity.setVisibility(View.INVISIBLE);
				holder.llPrice.setVisibility(View.VISIBLE);
			}
		}
		else
		{
			if (item.getNoInPackage() > 1)
			{
				if (item.getMaximumOrderWholesale() == 0)
				{
					holder.noQuantity.setVisibility(View.VISIBLE);
					holder.llPrice.setVisibility(View.INVISIBLE);
				}
				else
				{
					holder.noQuantity.setVisibility(View.INVISIBLE);
					holder.llPrice.setVisibility(View.VISIBLE);
				}
			}
		}

		// The badge follows the same condition as the old price, with the percent formatted
		// through the discount_percent string resource.
		if (item.getDiscountPercent() > 0 && item.getMaxOrderLimit() != 0)
		{
			holder.discountTextView.setText(holder.discountTextView.getResources().getString(R.string.discount_percent, item.getDiscountPercent()));
			holder.discountTarget.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.discountTarget.setVisibility(View.INVISIBLE);
		}

		// The title font is loaded from assets on each bind.
		Typeface myTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/iran_sans_mobile_medium.ttf");
		holder.tvTitle.setTypeface(myTypeface);

		// A caption containing the fixed marker word hides both the add button and the stepper.
		if (item.getCaption().contains("تمام"))
		{
			holder.btnAddBasket.setVisibility(View.INVISIBLE);
			holder.consCount.setVisibility(View.INVISIBLE);
		}
		else
		{
			if (item.getShoppingCartQuantity() == 0)
			{
				holder.lNewCount.setVisibility(View.INVISIBLE);
				holder.tvCountFake.setText(holder.tvCount.getText().toString());
				holder.btnAddBasket.setVisibility(View.VISIBLE);
				holder.consCount.setVisibility(View.INVISIBLE);
			}
			else
			{
				// Shows lNewCount with the mirrored count only when "hg" is true and "hg2" names a
				// different product.
				if (settings.getBoolean("hg", false) && !settings.getString("hg2", "").equals(item.getProductName()))
				{
					holder.tvCountFake.setVisibility(View.VISIBLE);
					holder.lNewCount.setVisibility(View.VISIBLE);
					holder.tvCountFake.setText(holder.tvCount.getText().toString());
					holder.btnAddBasket.setVisibility(View.INVISIBLE);
					holder.consCount.setVisibility(View.INVISIBLE);
					holder.tvCount.setVisibility(View.VISIBLE);
					holder.loading.setVisibility(View.INVISIBLE);
				}
			}
		}
		holder.tvCountFake.setTypeface(FontManager.getInstance().getFont(0));
		holder.tvCount.setTypeface(FontManager.getInstance().getFont(0));
		// Sets the plus state at bind time. Single units compare maxOrderLimit with the cart
		// quantity, packs compare maximumOrderWholesale. A cap at or below the quantity disables
		// plus.
		if (item.getNoInPackage() <= 1)
		{
			if (item.getMaxOrderLimit() <= item.getShoppingCartQuantity())
			{
				holder.lNewCount.setVisibility(View.INVISIBLE);
				holder.lAdd.setEnabled(false);
				holder.ivAdd.setImageResource(R.drawable.samplusdis);
			}
			else
			{
				holder.lAdd.setEnabled(true);
				holder.ivAdd.setImageResource(R.drawable.samplus);
			}
		}
		else
		{
			if (item.getNoInPackage() > 1)
			{
				if (item.getMaximumOrderWholesale() <= item.getShoppingCartQuantity())
				{
					holder.lNewCount.setVisibility(View.INVISIBLE);
					holder.lAdd.setEnabled(false);
					holder.ivAdd.setImageResource(R.drawable.samplusdis);
				}
				else
				{
					holder.lAdd.setEnabled(true);
					holder.ivAdd.setImageResource(R.drawable.samplus);
				}
			}
		}

		// show the add button again if the item is not in the local basket
		Handler handler2 = new Handler();
		// After 100 ms the local table decides: with no row whose name matches the item, the
		// stepper is hidden and the add button is shown, whatever the item's own quantity says.
		// Exceptions are printed and ignored.
		handler2.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					List<Product> test = getAllUsers();
					boolean eda = false;
					for (int i = 0; i < test.size(); i++)
						if (test.get(i).getName().equals(item.getName()))
							eda = true;

					if (!eda)
					{
						holder.consCount.setVisibility(View.INVISIBLE);
						holder.btnAddBasket.setVisibility(View.VISIBLE);
					}

				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}, 100);

	}

	@Override
	public int getItemCount()
	{
		return mSubCategories.size();
	}

	/**
	 * Clears and refills the held list, then redraws every row.
	 */
	public void setList(List<Products> subCategories)
	{
		mSubCategories.clear();
		mSubCategories.addAll(subCategories);
		notifyDataSetChanged();
	}

	/**
	 * Appends and notifies only the new range. For example, 10 rows plus 5 notifies positions 10
	 * to 14. An empty list goes to setList, which clears the adapter.
	 */
	public void add(List<Products> subCategories)
	{
		if (subCategories.size() > 0)
		{
			int _mDataSize = mSubCategories.size();
			mSubCategories.addAll(subCategories);
			notifyItemRangeInserted(_mDataSize, subCategories.size());
		}
		else
			setList(subCategories);
	}

	/**
	 * Caches the view lookups of row_product once per inflated row. Bind then reuses them for
	 * every item shown in that row.
	 */
	class ProductViewHolder extends RecyclerView.ViewHolder
	{
		private final TextView tvTitle;

		/**
		 * Container of the quantity stepper. It is shown and hidden in turn with btnAddBasket.
		 */
		final ConstraintLayout consCount;
		private final CustomTextViewBold tvOldPrice;
		private final CustomTextViewBold tvNewPrice;
		final TextView tvCount;
		/**
		 * Mirrors tvCount. Bind-time logic shows it in the lNewCount state.
		 */
		private final TextView tvCountFake;
		LinearLayout lNewCount;
		private final CustomImageView image;
		final ImageView ivAdd, ivMinus, ivRemoveBasket;

		final LinearLayout btnAddBasket;

		private final CustomTextView tvAddBasket;
		private final View ivChorve;
		private final View noQuantity;
		private final View llPrice;
		private final View discountTarget;
		private final CustomTextViewBold discountTextView;
		LottieAnimationView loading;

		private CountDownTimer timer;
		private LinearLayout lAdd, lMinus;

		public ProductViewHolder(View itemView)
		{
			super(itemView);
			tvTitle = itemView.findViewById(R.id.tv_row_product_title);
			consCount = itemView.findViewById(R.id.cons_count);
			tvOldPrice = itemView.findViewById(R.id.tv_row_product_oldPrice);
			tvNewPrice = itemView.findViewById(R.id.tv_row_product_newPrice);
			tvCount = itemView.findViewById(R.id.tv_count);
			tvCountFake = itemView.findViewById(R.id.tv_new_count);
			lNewCount = itemView.findViewById(R.id.l_new_count);
			image = itemView.findViewById(R.id.imageView_row_product);
			ivAdd = itemView.findViewById(R.id.iv_add);
			ivMinus = itemView.findViewById(R.id.iv_minus);
			ivRemoveBasket = itemView.findViewById(R.id.iv_remove);
			btnAddBasket = itemView.findViewById(R.id.ll_row_product_add_to_basket);
			tvAddBasket = itemView.findViewById(R.id.tv_row_produc_add_to_basket);
			ivChorve = itemView.findViewById(R.id.iv_row_produc_add_to_basket);
			noQuantity = itemView.findViewById(R.id.tv_row_product_noQuantity);
			llPrice = itemView.findViewById(R.id.ll_row_product_price);
			discountTarget = itemView.findViewById(R.id.row_product_discount_target);
			discountTextView = itemView.findViewById(R.id.row_product_discount);
			loading = itemView.findViewById(R.id.loading);
			lAdd = itemView.findViewById(R.id.l_add);
			lMinus = itemView.findViewById(R.id.l_minus);
		}
	}

	/**
	 * Reads every Product row from the local product table through the Mapbox application context.
	 */
	public List<Product> getAllUsers()
	{
		return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
	}

	/**
	 * Reads every Limits row. Each row pairs a store type and category id with a maximumOrder and
	 * a name.
	 */
	public List<Limits> getAllLimits()
	{
		return LimitsDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
	}

	/**
	 * Copies name, cart quantity, id and both category ids into a new Product row and hands it to
	 * addUserToDB.
	 */
	final void addItemToDatabase(Products item)
	{
		Product product = new Product();
		product.setName(item.getName());
		product.setShoppingCartQuantity(item.getShoppingCartQuantity());
		product.setProductId(item.getId());
		product.setC3Id(item.getC3Id());
		product.setC4Id(item.getC4Id());
		addUserToDB(product);
	}

	public int addUserToDB(Product user)
	{
		ProductDatabaseManager databaseManager = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext());
		// Every result code triggers a recount of the basket badge. Code 0 also posts
		// EventForCatDetail with the product's name and quantity.
		int resultReal = databaseManager.insertUserItem(user, true);
		if (resultReal == 0)
		{
			try
			{
				List<Product> users = getAllUsers();
				String name = "";
				int count = 0;
				// Counts rows with positive quantity, comparing each name only with the previous
				// row's. For example, [A:2, A:1, B:0, C:3] gives 2: the repeated A is counted once
				// and B is skipped.
				for (int i = 0; i < users.size(); i++)
				{
					if (!name.equals(users.get(i).getName()) && users.get(i).getShoppingCartQuantity() > 0)
						count++;

					name = users.get(i).getName();
				}
				// The count is posted sticky, so subscribers that register later still receive the
				// latest value.
				EventBus.getDefault().postSticky(new MessageEvent("basket_count", count));

				EventBus.getDefault().postSticky(new EventForCatDetail(user.getName(), user.getShoppingCartQuantity()));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		else if (resultReal == 1)
		{
			try
			{
				List<Product> users = getAllUsers();
				String name = "";
				int count = 0;
				for (int i = 0; i < users.size(); i++)
				{
					// Same counting rule as the code-0 branch: positive quantity, name different
					// from the previous row.
					if (!name.equals(users.get(i).getName()) && users.get(i).getShoppingCartQuantity() > 0)
						count++;

					name = users.get(i).getName();
				}
				EventBus.getDefault().postSticky(new MessageEvent("basket_count", count));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			try
			{
				List<Product> users = getAllUsers();
				String name = "";
				int count = 0;
				for (int i = 0; i < users.size(); i++)
				{
					// Same count again for any other result code, posted as basket_count.
					if (!name.equals(users.get(i).getName()) && users.get(i).getShoppingCartQuantity() > 0)
						count++;

					name = users.get(i).getName();
				}
				EventBus.getDefault().postSticky(new MessageEvent("basket_count", count));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		// The insert's result code is returned unchanged to the caller.
		return resultReal;
	}
}
