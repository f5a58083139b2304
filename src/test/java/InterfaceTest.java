/*
 * Drives Interface like a form: setters fill its fields, an action runs, and display() returns the
 * text the action produced. Each test starts from annuaire.txt, which is expected to list exactly
 * as ANNUAIRE.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JTextArea;

import org.junit.Before;
import org.junit.Test;

// Les travaux des menus, par Interface comme TestAnnuaire l'appelle, sur annuaire.txt.
public class InterfaceTest {
	/**
	 * One line per person in name then first name order, with numbers separated by spaces.
	 */
	private static final String ANNUAIRE =
		"Melle Bernard Lucie 0298765432\n"
		+ "Mr Dupont Alain 0388776655\n"
		+ "Mr Dupont Jean 0142424242 0611223344\n"
		+ "Mme Martin Claire 01 45 67 89 10\n";
	private Interface I = new Interface();

	@Before
	public void charger(){
		I.file("annuaire.txt");
		I.charger();
	}

	private void personne(String nom, String prenom, String numero){
		I.nom(nom);
		I.prenom(prenom);
		I.numero(numero);
	}

	@Test
	public void chargerRemplaceLeRepertoireEtPrintLeListeParOrdreAlphabetique(){
		personne("Zola", "Emile", "0100000000");
		I.ajouter();
		// Reloading drops the added Zola entry, and the failed load of a missing file keeps that
		// reloaded directory, so the listing still equals ANNUAIRE.
		charger();
		I.file("absent.txt");
		assertThrows(RuntimeException.class, () -> I.charger());
		I.printRepertoire();
		assertEquals(ANNUAIRE, I.display());
	}

	@Test
	public void importerAjouteLesEntreesDuFichier() throws Exception {
		File f = File.createTempFile("annuaire", ".txt");
		f.deleteOnExit();
		// Blank lines are skipped; Dupont Jean's new number goes after his existing two, and Petit
		// sorts after Martin.
		Files.write(f.toPath(), "\nMr Dupont Jean 0699999999\n\nMme Petit Anne 0555555555\n".getBytes());
		I.file(f.getPath());
		I.importer();
		I.printRepertoire();
		assertEquals(ANNUAIRE.replace("0611223344", "0611223344 0699999999")
			+ "Mme Petit Anne 0555555555\n", I.display());
	}

	@Test
	public void ajouterEnregistreLaCiviliteEtLeNumero(){
		// 3 selects Melle; personne() then finds Zola by the number just set.
		I.civilite(3);
		personne("Zola", "Emilie", "0100000000");
		I.ajouter();
		I.personne();
		assertEquals("Melle Zola Emilie", I.display());
	}

	@Test
	public void supprimerUnNumeroPuisLaPersonne(){
		personne("Dupont", "Jean", "0142424242");
		I.supprimer();
		I.numeros();
		assertEquals("0611223344", I.display());
		// An empty number makes supprimer remove the whole person.
		I.numero("");
		I.supprimer();
		I.printRepertoire();
		assertEquals(ANNUAIRE.replace("Mr Dupont Jean 0142424242 0611223344\n", ""), I.display());
	}

	@Test
	public void printSousRepertoireNeListeQueLesNomsDeLInitiale(){
		I.initiale('D');
		I.printSousRepertoire();
		assertEquals("Mr Dupont Alain 0388776655\nMr Dupont Jean 0142424242 0611223344\n", I.display());
	}

	@Test
	public void numeroDonneLePremierNumero(){
		// No number is needed: the lookup goes by name and first name.
		personne("Dupont", "Jean", null);
		I.numero();
		assertEquals("0142424242", I.display());
	}

	@Test
	public void numerosDonneTousLesNumeros(){
		personne("Dupont", "Jean", null);
		I.numeros();
		assertEquals("0142424242 0611223344", I.display());
	}

	@Test
	public void personneTrouveLeTitulaireDuNumero(){
		I.numero("01 45 67 89 10");
		I.personne();
		assertEquals("Mme Martin Claire", I.display());
	}

	@Test
	public void areaWriterEcritAjouteEtEfface(){
		JTextArea ta = new JTextArea();
		AreaWriter w = new AreaWriter(ta);
		w.print("a\n");
		w.flush();
		assertEquals("a\n", ta.getText());
		w.print("b");
		w.flush();
		assertEquals("a\nb", ta.getText());
		w.clear();
		assertEquals("", ta.getText());
		w.print("c");
		w.flush();
		assertEquals("c", ta.getText());
	}
}
