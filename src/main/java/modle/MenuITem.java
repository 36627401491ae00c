/*
 * Menu entry pairing a label with an image resource id, both fixed at construction.
 */
package modle;

public class MenuITem {
	private String name;
	private int image;

	public MenuITem(String name, int image) {
		this.name = name;
		this.image = image;
	}

	public String getName() {
		return name;
	}

	public int getImage() {
		return image;
	}
}
