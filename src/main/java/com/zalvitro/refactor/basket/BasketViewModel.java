/*
 * Holds the basket's price figures as LiveData fields, each starting at 0, and derives the final
 * price from them. The setters for total price, profit, transfer cost, discount and usable wallet
 * credit each call calculateFinalPrice. The profit-percent and discount-percent setters and
 * setFinalPrice do not. The ViewModel also lazily creates one Shopping object. LiveData.setValue
 * must run on the main thread, so every setter here must be called from it.
 */
package com.zalvitro.refactor.basket;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class BasketViewModel extends AndroidViewModel {

    private Shopping shopping;

    public BasketViewModel(@NonNull Application application) {
        super(application);
        // Every MutableLiveData must exist before any setter runs, because each recalculating
        // setter reads all five input fields.
        initFactorLiveData();
    }

    private void initFactorLiveData() {
        _totalPrice = new MutableLiveData<>(0L);
        _profit = new MutableLiveData<>(0L);
        _profitPercent = new MutableLiveData<>(0L);
        _transferCost = new MutableLiveData<>(0L);
        _discount = new MutableLiveData<>(0L);
        _discountPercent = new MutableLiveData<>(0L);
        _finalPrice = new MutableLiveData<>(0L);
        _usableWalletCredit = new MutableLiveData<>(0L);
    }


    /**
     * The Shopping is created on first request and the same instance is returned after that, for
     * as long as this ViewModel lives.
     */
    public Shopping getShopping() {
        if (shopping == null) {
            shopping = new Shopping();
        }
        return shopping;
    }

    /**
     * Profit is subtracted. For example, total 100000, profit 10000, transfer 5000 and discount
     * 15000 give 80000. Wallet credit of 30000 then leaves 50000, and credit of 90000 leaves 0.
     */
    public void calculateFinalPrice(){
        // A null LiveData value counts as 0.
        long totalPrice = _totalPrice.getValue() !=null ? _totalPrice.getValue() : 0L;
        long profit = _profit.getValue() !=null ? _profit.getValue() : 0L;
        long transferCost = _transferCost.getValue() !=null ? _transferCost.getValue() : 0L;
        long discount = _discount.getValue() !=null ? _discount.getValue() : 0L;
        long usableWalletCredit = _usableWalletCredit.getValue() !=null ? _usableWalletCredit.getValue() : 0L;

        // This can be negative when profit and discount exceed total plus transfer cost. With zero
        // credit, the negative value is published as it is.
        long finalPrice = totalPrice-profit+transferCost-discount;

        if(usableWalletCredit == 0){
            setFinalPrice(finalPrice);
        }else{
            // Any positive credit that is at least the computed price sets the final price to 0,
            // never below 0.
            if(usableWalletCredit >= finalPrice){
                setFinalPrice(0L);
            }else {
                setFinalPrice(finalPrice-usableWalletCredit);
            }
        }

    }


    private MutableLiveData<Long> _totalPrice;
    public void setTotalPrice(long price) {
        _totalPrice.setValue(price);
        calculateFinalPrice();
    }
    public LiveData<Long> totalPrice() {
        return _totalPrice;
    }

    private MutableLiveData<Long> _profit;
    public void setProfit(long price) {
        _profit.setValue(price);
        calculateFinalPrice();
    }
    public LiveData<Long> profit() {
        return _profit;
    }

    private MutableLiveData<Long> _profitPercent;
    /**
     * This value only feeds observers. It takes no part in calculateFinalPrice.
     */
    public void setProfitPercent(long price) {
        _profitPercent.setValue(price);
    }
    public LiveData<Long> profitPercent() {
        return _profitPercent;
    }

    private MutableLiveData<Long> _transferCost;
    public void setTransferCost(long price) {
        _transferCost.setValue(price);
        calculateFinalPrice();
    }
    public LiveData<Long> transferCost() {
        return _transferCost;
    }

    private MutableLiveData<Long> _discount;
    public void setDiscount(long price) {
        _discount.setValue(price);
        calculateFinalPrice();
    }
    public LiveData<Long> discount() {
        return _discount;
    }

    private MutableLiveData<Long> _discountPercent;
    public void setDiscountPercent(long percent) {
        _discountPercent.setValue(percent);
    }
    public LiveData<Long> discountPercent() {
        return _discountPercent;
    }

    private MutableLiveData<Long> _finalPrice;
    /**
     * A value set directly here is replaced the next time any recalculating setter runs.
     */
    public void setFinalPrice(long price) {
        _finalPrice.setValue(price);
    }
    public LiveData<Long> finalPrice() {
        return _finalPrice;
    }

    private MutableLiveData<Long> _usableWalletCredit;
    public void setUsableWalletCredit(long price) {
        _usableWalletCredit.setValue(price);
        calculateFinalPrice();
    }
    public LiveData<Long> usableWalletCredit() {
        return _usableWalletCredit;
    }

}
