-- Source of src/main/assets/expression.db, the database Datahelper2 installs:
--   rm -f src/main/assets/expression.db && sqlite3 src/main/assets/expression.db < tools/expression.sql
-- Every text column the readers read is NOT NULL (an absent value is '').

-- MainActivity, Affichedroles
CREATE TABLE nosexp (id INTEGER PRIMARY KEY, exp TEXT NOT NULL, explic TEXT NOT NULL, exemple TEXT NOT NULL, favors INTEGER NOT NULL DEFAULT 0);
INSERT INTO nosexp (exp, explic, exemple) VALUES
 ('Avoir le cafard', 'Être triste, avoir des idées noires.', 'Depuis le départ de son ami, il a le cafard.'),
 ('Poser un lapin', 'Ne pas venir à un rendez-vous.', 'Elle m''a posé un lapin devant le cinéma.'),
 ('Coûter les yeux de la tête', 'Coûter très cher.', 'Cette voiture coûte les yeux de la tête.'),
 ('Avoir un poil dans la main', 'Être très paresseux.', 'Il ne range jamais rien : il a un poil dans la main.'),
 ('Tomber dans les pommes', 'S''évanouir.', 'Avec cette chaleur, un spectateur est tombé dans les pommes.'),
 ('Casser les pieds', 'Ennuyer, importuner quelqu''un.', 'Arrête de chanter, tu me casses les pieds !');

-- Main2Cours, Cours_fra
CREATE TABLE cours (id INTEGER PRIMARY KEY, titres TEXT NOT NULL, corps TEXT NOT NULL);
INSERT INTO cours (titres, corps) VALUES
 ('Le nom et l''article', 'Le nom désigne une personne, un animal ou une chose. Il est souvent précédé d''un article : défini (le, la, les), indéfini (un, une, des) ou partitif (du, de la).'),
 ('L''accord de l''adjectif', 'L''adjectif qualificatif s''accorde en genre et en nombre avec le nom qu''il qualifie : un grand arbre, une grande maison, des grands arbres, des grandes maisons.'),
 ('Le présent de l''indicatif', 'Les verbes du premier groupe prennent au présent les terminaisons -e, -es, -e, -ons, -ez, -ent : je chante, tu chantes, il chante, nous chantons, vous chantez, ils chantent.'),
 ('Le participe passé avec être', 'Employé avec l''auxiliaire être, le participe passé s''accorde avec le sujet : elle est partie, ils sont venus.');

-- pourLesprv ("name" = voeux), Afficheprov
CREATE TABLE voeux (id INTEGER PRIMARY KEY, titre TEXT NOT NULL, corps TEXT NOT NULL);
INSERT INTO voeux (titre, corps) VALUES
 ('Joyeux Noël', 'Que la magie de Noël remplisse votre maison de joie, de paix et de chaleur. Joyeux Noël à toute la famille !'),
 ('Bonne année', 'Je vous souhaite une belle et heureuse année, pleine de santé, de réussite et de beaux projets.'),
 ('Joyeux anniversaire', 'Joyeux anniversaire ! Que cette nouvelle année t''apporte tout le bonheur que tu mérites.');

-- Quiz_francais: bonrep is the number (1-4) of the right proposition
CREATE TABLE frquizqcm (id INTEGER PRIMARY KEY, ques TEXT NOT NULL, pro1 TEXT NOT NULL, pro2 TEXT NOT NULL, pro3 TEXT NOT NULL, pro4 TEXT NOT NULL, bonrep INTEGER NOT NULL);
INSERT INTO frquizqcm (ques, pro1, pro2, pro3, pro4, bonrep) VALUES
 ('Quel est le pluriel de « cheval » ?', 'chevals', 'chevaux', 'chevaus', 'chevales', 2),
 ('Quel est le féminin de « acteur » ?', 'acteuse', 'acteure', 'actrice', 'acteresse', 3),
 ('« Nous ... contents » : quel verbe convient ?', 'sommes', 'sont', 'êtes', 'suis', 1),
 ('Quel mot est un adverbe ?', 'rapide', 'rapidité', 'rapidement', 'rapides', 3),
 ('Quel est le contraire de « généreux » ?', 'gentil', 'avare', 'riche', 'heureux', 2),
 ('Comment s''écrit le participe passé de « finir » ?', 'finit', 'finis', 'finie', 'fini', 4),
 ('Quel mot est un synonyme de « commencer » ?', 'débuter', 'terminer', 'arrêter', 'achever', 1),
 ('Quel est le pluriel de « journal » ?', 'journals', 'journeaux', 'journaux', 'journaus', 3),
 ('« Hier, ils ... au cinéma » : quelle forme convient ?', 'vont', 'sont allés', 'iront', 'allaient aller', 2),
 ('Quel mot est un nom commun ?', 'manger', 'joli', 'table', 'vite', 3),
 ('Dans « Le chat dort », quel est le sujet ?', 'dort', 'Le chat', 'Le', 'chat dort', 2),
 ('Quel est le féminin de « boulanger » ?', 'boulangère', 'boulangeuse', 'boulangerie', 'boulangette', 1),
 ('Combien de syllabes dans « papillon » ?', 'deux', 'quatre', 'cinq', 'trois', 4),
 ('Quel déterminant convient : « ... eau » ?', 'le', 'l''', 'la', 'les', 2),
 ('Quel est le contraire de « léger » ?', 'lourd', 'lent', 'long', 'large', 1),
 ('Quel temps est « je chanterai » ?', 'présent', 'imparfait', 'futur simple', 'passé composé', 3),
 ('Quel mot s''écrit correctement ?', 'aujourd''hui', 'aujourdhui', 'aujour d''hui', 'aujourd hui', 1),
 ('Quel est le pluriel de « genou » ?', 'genous', 'genoues', 'genoux', 'genoués', 3),
 ('« Tu ... faire attention » : quel verbe convient ?', 'doit', 'dois', 'doivent', 'devons', 2),
 ('Quel mot est un verbe ?', 'chanson', 'chanteur', 'chantant', 'chanter', 4);

-- Proverbes: the words shuffled onto p1..pn; ordre gives, for each place of the proverb, the word (0 = p1)
CREATE TABLE proverbes (id INTEGER PRIMARY KEY, p1 TEXT NOT NULL, p2 TEXT NOT NULL, p3 TEXT NOT NULL, p4 TEXT NOT NULL, p5 TEXT NOT NULL, p6 TEXT NOT NULL, p7 TEXT NOT NULL, p8 TEXT NOT NULL, p9 TEXT NOT NULL, p10 TEXT NOT NULL, proverbe TEXT NOT NULL, ordre TEXT NOT NULL, nbchoix INTEGER NOT NULL);
INSERT INTO proverbes (p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, proverbe, ordre, nbchoix) VALUES
 ('verra', 'Qui', 'vivra', '', '', '', '', '', '', '', 'Qui vivra verra', '120', 3),
 ('nid', 'l''oiseau', 'Petit', 'son', 'à', 'fait', 'petit', '', '', '', 'Petit à petit l''oiseau fait son nid', '2461530', 7),
 ('pas', 'moine', 'L''habit', 'le', 'ne', 'fait', '', '', '', '', 'L''habit ne fait pas le moine', '245031', 6),
 ('que', 'tard', 'jamais', 'Mieux', 'vaut', '', '', '', '', '', 'Mieux vaut tard que jamais', '34102', 5);

-- Synonyme_enigmes: level n is rows 4n-3..4n of jeulettre (motar the word, motfr its synonym cut
-- into nbre pieces pro1..) and row n of lettre (type the title; ordre one button per piece: 0-9 = buttons 1-10, a-e = 11-15)
CREATE TABLE jeulettre (id INTEGER PRIMARY KEY, motar TEXT NOT NULL, motfr TEXT NOT NULL, nbre INTEGER NOT NULL, pro1 TEXT NOT NULL, pro2 TEXT NOT NULL, pro3 TEXT NOT NULL, pro4 TEXT NOT NULL, pro5 TEXT NOT NULL);
INSERT INTO jeulettre (motar, motfr, nbre, pro1, pro2, pro3, pro4, pro5) VALUES
 ('rapide', 'vite', 2, 'vi', 'te', '', '', ''),
 ('joli', 'beau', 2, 'be', 'au', '', '', ''),
 ('maison', 'demeure', 3, 'de', 'meu', 're', '', ''),
 ('content', 'heureux', 2, 'heu', 'reux', '', '', ''),
 ('commencer', 'débuter', 3, 'dé', 'bu', 'ter', '', ''),
 ('regarder', 'observer', 3, 'ob', 'ser', 'ver', '', ''),
 ('finir', 'terminer', 2, 'termi', 'ner', '', '', ''),
 ('parler', 'bavarder', 3, 'ba', 'var', 'der', '', '');
CREATE TABLE lettre (id INTEGER PRIMARY KEY, type TEXT NOT NULL, ordre TEXT NOT NULL);
INSERT INTO lettre (type, ordre) VALUES
 ('adjectifs et noms', '37a0c52e8'),
 ('verbes', 'b19d4062aec');

-- motCroises: level n is row n of both tables. lettre holds the 8 letters; btnsN places word N in the
-- grid (a-z = cells 1-26, 1-9 = cells 27-35, 0 = cell 36, row by row, 6 a row). motCroises reads mot3
-- and btns3 as its 4th word and mot4 and btns4 as its 3rd: mot1, mot2 and mot4 are always played,
-- mot3, mot5 and mot6 when their btns has 2 to 6 characters.
CREATE TABLE motcroise (id INTEGER PRIMARY KEY, mot1 TEXT NOT NULL, mot2 TEXT NOT NULL, mot3 TEXT NOT NULL, mot4 TEXT NOT NULL, mot5 TEXT NOT NULL, mot6 TEXT NOT NULL);
INSERT INTO motcroise (mot1, mot2, mot3, mot4, mot5, mot6) VALUES
 ('CARTE', 'TRACE', 'SAINT', 'CRISE', '', ''),
 ('PORTE', 'POSTE', '', 'PLATE', '', '');
CREATE TABLE motclassement (id INTEGER PRIMARY KEY, lettre TEXT NOT NULL, btns1 TEXT NOT NULL, btns2 TEXT NOT NULL, btns3 TEXT NOT NULL, btns4 TEXT NOT NULL, btns5 TEXT NOT NULL, btns6 TEXT NOT NULL);
INSERT INTO motclassement (lettre, btns1, btns2, btns3, btns4, btns5, btns6) VALUES
 ('SACRETIN', 'abcde', 'ghijk', 'stuvw', 'mnopq', '', ''),
 ('PORTESAL', 'abcde', 'ghijk', '', 'mnopq', '', '');

-- readers no screen calls
CREATE TABLE quiz (id INTEGER PRIMARY KEY, quest TEXT NOT NULL, rep TEXT NOT NULL, points INTEGER NOT NULL, sagges TEXT NOT NULL);
INSERT INTO quiz (quest, rep, points, sagges) VALUES
 ('Je suis la capitale de la France.', 'PARIS', 5, 'SIRPAET'),
 ('Je tombe du ciel quand il pleut.', 'EAU', 3, 'UEAZL');
CREATE TABLE artofr (id INTEGER PRIMARY KEY, motar TEXT NOT NULL, motfr TEXT NOT NULL, nbre INTEGER NOT NULL, pro1 TEXT NOT NULL, pro2 TEXT NOT NULL, pro3 TEXT NOT NULL, pro4 TEXT NOT NULL, pro5 TEXT NOT NULL);
INSERT INTO artofr (motar, motfr, nbre, pro1, pro2, pro3, pro4, pro5) VALUES
 ('soleil', 'astre', 2, 'as', 'tre', '', '', ''),
 ('livre', 'bouquin', 2, 'bou', 'quin', '', '', '');
CREATE TABLE atypequ (id INTEGER PRIMARY KEY, type TEXT NOT NULL, ordre TEXT NOT NULL);
INSERT INTO atypequ (type, ordre) VALUES
 ('noms', '2031');
CREATE TABLE mdpasse (id INTEGER PRIMARY KEY, motdp TEXT NOT NULL, indice1 TEXT NOT NULL, indice2 TEXT NOT NULL, indice3 TEXT NOT NULL, lettres TEXT NOT NULL, ordre TEXT NOT NULL);
INSERT INTO mdpasse (motdp, indice1, indice2, indice3, lettres, ordre) VALUES
 ('PLUIE', 'nuage', 'parapluie', 'goutte', 'IUPLE', '23401'),
 ('NEIGE', 'hiver', 'blanc', 'flocon', 'GNEIE', '12304');
