/*
 * Holds one summary row of transaction counts and amounts and carries it between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel read and write the same ten
 * values in the same order: three ints, six longs, then one int. CREATOR rebuilds instances
 * through that constructor. Any field added or reordered must change both methods the same way, or
 * the values read back land in the wrong fields.
 */
package com.zalvitro.model.transaction;

import android.os.Parcel;
import android.os.Parcelable;

public class SumTransaction implements Parcelable {

  private int NumberOfFactor;
  private int NUmberOfReturns;
  private int NumberOfCustomerOrJV;
  private long TotalReceivePoint;
  private long TotalExportPoint;
  private long TotalAmont;
  private long NetPayAmont;
  private long TotalReturnedAmount;
  private long DiscountAmont;
  private int StatusCode;

  public int getNumberOfFactor() {
    return NumberOfFactor;
  }

  public void setNumberOfFactor(int numberOfFactor) {
    NumberOfFactor = numberOfFactor;
  }

  public int getNUmberOfReturns() {
    return NUmberOfReturns;
  }

  public void setNUmberOfReturns(int NUmberOfReturns) {
    this.NUmberOfReturns = NUmberOfReturns;
  }

  public int getNumberOfCustomerOrJV() {
    return NumberOfCustomerOrJV;
  }

  public void setNumberOfCustomerOrJV(int numberOfCustomerOrJV) {
    NumberOfCustomerOrJV = numberOfCustomerOrJV;
  }

  public long getTotalReceivePoint() {
    return TotalReceivePoint;
  }

  public void setTotalReceivePoint(long totalReceivePoint) {
    TotalReceivePoint = totalReceivePoint;
  }

  public long getTotalExportPoint() {
    return TotalExportPoint;
  }

  public void setTotalExportPoint(long totalExportPoint) {
    TotalExportPoint = totalExportPoint;
  }

  public long getTotalAmont() {
    return TotalAmont;
  }

  public void setTotalAmont(long totalAmont) {
    TotalAmont = totalAmont;
  }

  public long getNetPayAmont() {
    return NetPayAmont;
  }

  public void setNetPayAmont(long NetPayAmont) {
    this.NetPayAmont = NetPayAmont;
  }

  public long getTotalReturnedAmount() {
    return TotalReturnedAmount;
  }

  public void setTotalReturnedAmount(long TotalReturnedAmount) {
    this.TotalReturnedAmount = TotalReturnedAmount;
  }

  public long getDiscountAmont() {
    return DiscountAmont;
  }

  public void setDiscountAmont(long discountAmont) {
    DiscountAmont = discountAmont;
  }

  public int getStatusCode() {
    return StatusCode;
  }

  public void setStatusCode(int statusCode) {
    StatusCode = statusCode;
  }

  /**
   * Leaves every count and amount at zero until the setters or the Parcel constructor fill them.
   */
  public SumTransaction() {
  }

  /**
   * Reads the values in exactly the order writeToParcel writes them. Parcel values carry no field
   * names, so only position decides which field each value fills. Swapping two readLong calls
   * would, for example, put the net pay value into the total amount field.
   */
  protected SumTransaction(Parcel in) {
    NumberOfFactor = in.readInt();
    NUmberOfReturns = in.readInt();
    NumberOfCustomerOrJV = in.readInt();
    TotalReceivePoint = in.readLong();
    TotalExportPoint = in.readLong();
    TotalAmont = in.readLong();
    NetPayAmont = in.readLong();
    TotalReturnedAmount = in.readLong();
    DiscountAmont = in.readLong();
    // StatusCode is read last because writeToParcel writes it last, after the six longs.
    StatusCode = in.readInt();
  }

  @Override
  public int describeContents() {
    // Returns 0 because no field is a file descriptor, so no special-content flag applies.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(NumberOfFactor);
    parcel.writeInt(NUmberOfReturns);
    parcel.writeInt(NumberOfCustomerOrJV);
    parcel.writeLong(TotalReceivePoint);
    parcel.writeLong(TotalExportPoint);
    parcel.writeLong(TotalAmont);
    parcel.writeLong(NetPayAmont);
    parcel.writeLong(TotalReturnedAmount);
    parcel.writeLong(DiscountAmont);
    parcel.writeInt(StatusCode);
  }

  /**
   * Android looks up this static field by the name CREATOR to unparcel the class. createFromParcel
   * hands off to the protected Parcel constructor, and newArray allocates an array whose slots are
   * all null.
   */
  public static final Parcelable.Creator<SumTransaction> CREATOR = new Parcelable.Creator<SumTransaction>() {
    @Override
    public SumTransaction createFromParcel(Parcel in) {
      return new SumTransaction(in);
    }

    @Override
    public SumTransaction[] newArray(int size) {
      return new SumTransaction[size];
    }
  };
}
