/*
 * Serializable record of one vehicle or trip: seven texts and two counts, set only by the
 * constructor and read through getters. Being Serializable lets an ArrayList of them travel as an
 * Intent extra to CarTripActivity.
 */
package modle;

import java.io.Serializable;

public class Car implements Serializable {
	private String name, address, status, tinhieu, distance, fuel, timeOn;
	private int doorCount, stopCount;

	/**
	 * Argument order differs from field order: doorCount and stopCount come before timeOn.
	 */
	public Car(String name, String address, String status, String tinhieu, String distance,
			String fuel, int doorCount, int stopCount, String timeOn) {
		this.name = name;
		this.address = address;
		this.status = status;
		this.tinhieu = tinhieu;
		this.distance = distance;
		this.fuel = fuel;
		this.doorCount = doorCount;
		this.stopCount = stopCount;
		this.timeOn = timeOn;
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	public String getStatus() {
		return status;
	}

	public String getTinhieu() {
		return tinhieu;
	}

	public String getDistance() {
		return distance;
	}

	public String getFuel() {
		return fuel;
	}

	public int getDoorCount() {
		return doorCount;
	}

	public int getStopCount() {
		return stopCount;
	}

	public String getTimeOn() {
		return timeOn;
	}
}
